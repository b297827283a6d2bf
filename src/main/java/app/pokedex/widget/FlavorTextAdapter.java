/*
 * Binds each FlavorText to a row showing one or two game descriptions, each beside its game's
 * logo. With one description, the first text and logo are filled and the second group is hidden.
 * With two descriptions, both pairs are filled and the group is shown. getVersionLogo maps a
 * version group plus a slot index to a logo drawable: slot 0 takes the first game of a pair, and
 * any other index takes the second.
 */
package app.pokedex.widget;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.FlavorText;
import com.welbetec.pokedex.model.VersionGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝可梦介绍文本适配器.
 */
public final class FlavorTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 宝可梦介绍文本
     */
    public final List<FlavorText> descriptions;

    /**
     * 宝可梦介绍文本适配器.
     *
     * @param descriptions [descriptions]; 宝可梦介绍文本
     * @see FlavorText
     */
    public FlavorTextAdapter(ArrayList<FlavorText> descriptions) {
        // Stored by reference; the row count follows this list's size.
        this.descriptions = descriptions;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FlavorTextViewHolder viewHolder = (FlavorTextViewHolder) holder;
        FlavorText flavorText = descriptions.get(position);
        View hiddenGroup;
        ImageView fstLogo;
        TextView fstDesc = viewHolder.descriptionView;
        // Description counts other than 1 or 2, including an empty list, skip every setter. A
        // recycled row then keeps what an earlier item bound.
        if (flavorText.getDescriptions().size() == 1) {
            if (fstDesc != null) {
                fstDesc.setText(flavorText.getDescriptions().get(0));
            }
            fstLogo = viewHolder.logoView;
            int versionLogo = getVersionLogo(0, flavorText.getVersionGroup());
            if (fstLogo != null) {
                fstLogo.setImageResource(versionLogo);
            }
            hiddenGroup = viewHolder.groupView;
            if (hiddenGroup != null) {
                // Hiding is needed because a recycled row may last have shown a two-description
                // item with the group visible.
                hiddenGroup.setVisibility(View.GONE);
            }
        } else if (flavorText.getDescriptions().size() == 2) {
            if (fstDesc != null) {
                fstDesc.setText(flavorText.getDescriptions().get(0));
            }
            fstLogo = viewHolder.logoView;
            int versionLogo2 = getVersionLogo(0, flavorText.getVersionGroup());
            if (fstLogo != null) {
                fstLogo.setImageResource(versionLogo2);
            }
            TextView sndDesc = viewHolder.description2View;
            if (sndDesc != null) {
                sndDesc.setText(flavorText.getDescriptions().get(1));
            }
            ImageView sndLogo = viewHolder.logo2View;
            // Slot 1 selects the second game of the pair for the second description.
            int versionLogo3 = getVersionLogo(1, flavorText.getVersionGroup());
            if (sndLogo != null) {
                sndLogo.setImageResource(versionLogo3);
            }
            hiddenGroup = viewHolder.groupView;
            if (hiddenGroup != null) {
                // Re-shows the group, since a recycled row may have hidden it for a
                // one-description item.
                hiddenGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据 [position] 获取游戏logo.
     *
     * @param position     版本序号 (0 或 1)
     * @param versionGroup VersionGroup
     * @return 游戏图标的资源 id
     */
    public static int getVersionLogo(int position, VersionGroup versionGroup) {
        // Example: SS with position 0 gives the sword logo, and with 1 (or any nonzero value) the
        // shield logo. LA returns the arceus logo for every position. A null versionGroup makes
        // the switch throw NullPointerException.
        return switch (versionGroup) {
            case SS -> position == 0 ? R.drawable.pokedex_ic_logo_sword : R.drawable.pokedex_ic_logo_shield;
            case BDSP -> position == 0 ? R.drawable.pokedex_ic_logo_bd : R.drawable.pokedex_ic_logo_sp;
            case LA -> R.drawable.pokedex_ic_logo_arceus;
            case SM -> position == 0 ? R.drawable.pokedex_ic_logo_sun : R.drawable.pokedex_ic_logo_moon;
            case USUM -> position == 0 ? R.drawable.pokedex_ic_logo_ultra_sun : R.drawable.pokedex_ic_logo_ultra_moon;
            case LGPE -> position == 0 ? R.drawable.pokedex_ic_logo_lgp : R.drawable.pokedex_ic_logo_lge;
            case SV -> position == 0 ? R.drawable.pokedex_ic_logo_scarlet : R.drawable.pokedex_ic_logo_violet;
            // Any VersionGroup constant not listed above throws NoWhenBranchMatchedException, so
            // binding an item of such a group fails.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = from.inflate(R.layout.pokedex_layout_item_flavor_text, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…  false\n                )");
        return new FlavorTextViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.descriptions.size();
    }
}
