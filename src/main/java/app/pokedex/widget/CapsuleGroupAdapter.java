package app.pokedex.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.view.CapsuleGroupView;

import app.download.state.ScreenMetrics;
import app.ui.battleinfo.ClickHandler;
import localization.LocalizedText;
import recycler.layout.AdapterRefresher;
import recycler.layout.BaseViewHolder;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 胶囊组适配器.
 */
public final class CapsuleGroupAdapter extends AdapterRefresher {

    /**
     * The capsule view is read at bind time to pick the width cap and is passed to each click
     * handler.
     */
    public final CapsuleGroupView capsuleGroupView;
    /**
     * Held as passed in, not copied, so later changes to the list show only after the adapter is
     * notified.
     */
    public final List<LocalizedText> items;

    /**
     * 胶囊组适配器.
     *
     * @param capsuleGroupView [CapsuleGroupView]
     * @param items            要显示的条目列表
     * @see CapsuleGroupView
     */
    public CapsuleGroupAdapter(
            CapsuleGroupView capsuleGroupView,
            ArrayList<LocalizedText> items
    ) {
        this.capsuleGroupView = capsuleGroupView;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        final ItemNameViewHolder viewHolder = (ItemNameViewHolder) baseViewHolder;
        final CapsuleGroupView capsuleGroupView = this.capsuleGroupView;
        TextView itemNameTv = viewHolder.itemNameTv;
        if (itemNameTv != null) {
            int maxWidth;
            // With several items each capsule is capped at a quarter of the content width,
            // otherwise at half. For example, a content width of 1080 px gives 270 px or 540 px.
            if (capsuleGroupView.hasMultipleItems) {
                maxWidth = ScreenMetrics.contentWidth(itemNameTv.getContext()) / 4;
            } else {
                maxWidth = ScreenMetrics.contentWidth(itemNameTv.getContext()) / 2;
            }
            itemNameTv.setMaxWidth(maxWidth);
        }
        if (itemNameTv != null) itemNameTv.setText(items.get(position).text);
        View container = viewHolder.container;
        // The position is captured when the item is bound, so the handler keeps that index until
        // the item is bound again.
        if (container != null)
            container.setOnClickListener(new ClickHandler(capsuleGroupView, position, this, 5));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int position) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View inflate = from.inflate(R.layout.pokedex_layout_item_capsule, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue("from(parent.context)\n   \u2026m_capsule, parent, false)", inflate);
        return new ItemNameViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
