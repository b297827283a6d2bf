/*
 * Shows PokemonDex entries as grid cards sized to fill the screen's columns. It also supplies the
 * popup text for fast scrolling. setItems replaces the list and rebinds everything. Each bind sets
 * the card's data, shows the selected stat or hides it, recomputes the card size from the window
 * width and column count, and attaches a new click listener for the bound position.
 */
package pokedex.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.databinding.PokemonDexCardBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.PokemonDex;

import me.zhanghai.android.fastscroll.PopupTextProvider;


import app.download.state.ItemClickHandler;
import app.download.state.ScreenMetrics;

import app.util.DisplayUtils;
import click.MoveItemClickListener;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class PokedexGridAdapter extends RecyclerView.Adapter implements ItemListReceiver, PopupTextProvider {

    /**
     * The adapter owns this list. Its contents change only through setItems.
     */
    public final ArrayList items = new ArrayList();
    public final Function1 dexConfig;

    public PokedexGridAdapter() {
        super();
        dexConfig = ItemClickHandler.ON_ITEM_CLICK;
    }

    @Override
    public void setItems(List items) {
        ArrayList current = this.items;
        if (!current.isEmpty()) {
            current.clear();
        }
        current.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public String getPopupText(View recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        if (position >= 0 && position < this.items.size()) {
            PokemonDex pokemonDex = (PokemonDex) items.get(position);
            if (pokemonDex.getCurrentStat() == -1) {
                return "#" + pokemonDex.getIndex();
            }
            return String.valueOf(((Number) pokemonDex.getStats().get(pokemonDex.getCurrentStat())).intValue());
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder typeHolder = (GridViewHolder) holder;
        PokemonDex item = (PokemonDex) items.get(position);

        Intrinsics.checkNotNullParameter(item, "pokemonDex");
        ViewDataBinding binding = typeHolder.binding;
        binding.setVariable(5, item);
        View root = binding.getRoot();
        View findViewById = root.findViewById(R.id.card_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "binding.root.findViewById(R.id.card_container)");
        Context context = findViewById.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "cardContainer.context");
        int screenWidth = ScreenMetrics.INSTANCE.windowWidth(context);

        // The column count is read for this view's context, as the list's layout manager is.
        int screenSize = ScreenMetrics.INSTANCE.columnCount(context);

        // Screen width minus the outer margins and the margins around each column, split over the columns.
        int width = (screenWidth - DisplayUtils.dpToPx(context, 10.0f) * 2
                - DisplayUtils.dpToPx(context, 6.0f) * screenSize * 2) / screenSize;

        TextView statText = root.findViewById(R.id.stat_text);
        // A currentStat of -1 means no stat is shown, so the label is removed from the layout.
        if (item.getCurrentStat() == -1) {
            statText.setVisibility(View.GONE);
        } else {
            statText.setVisibility(View.VISIBLE);
            statText.setText(String.valueOf(((Number) item.getStats().get(item.getCurrentStat())).intValue()));
        }

        // For example, at density 3 with a 1080 px window and 3 columns, (1080 - 60 - 108) / 3 =
        // 304 px.
        findViewById.getLayoutParams().width = width;
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        Context context2 = findViewById.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "cardContainer.context");
        // Cards at least 160 dp wide get a 4:3 height, and narrower ones stay square. For example,
        // 304 px is under 480 px at density 3, so the card is 304 by 304.
        layoutParams.height = width >= DisplayUtils.dpToPx(context2, 160.0f) ? (width * 3) / 4 : width;

        ((CardView) typeHolder.itemView.findViewById(R.id.card_container)).setOnClickListener(new MoveItemClickListener(position, 3, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type inflates the same grid card layout.
        ViewDataBinding inflate = new PokemonDexCardBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_pokedex_grid, parent, false));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new GridViewHolder(inflate);
    }
}
