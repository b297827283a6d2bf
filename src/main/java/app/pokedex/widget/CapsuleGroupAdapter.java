/*
 * Shows a list of string pairs as capsule items in a RecyclerView owned by a CapsuleGroupView.
 * Each item displays the pair's second string, with a maximum width that depends on whether the
 * owning view has multiple items. A click on the item's container calls the owner's item-click
 * function with the position and both strings. The list is stored by reference, not copied.
 */
package app.pokedex.widget;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.view.CapsuleGroupView;

import app.download.state.ScreenMetrics;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 胶囊组适配器.
 */
public final class CapsuleGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owner whose hasMultipleItems flag is read at bind time and whose item-click function is read
     * at click time.
     */
    public final CapsuleGroupView capsuleGroupView;
    /**
     * In each pair the second string is displayed, and both strings are passed to the click
     * function.
     */
    public final List<Pair<String, String>> items;

    /**
     * 胶囊组适配器.
     *
     * @param capsuleGroupView [CapsuleGroupView]
     * @param items            要显示的条目列表
     * @see CapsuleGroupView
     */
    public CapsuleGroupAdapter(
            CapsuleGroupView capsuleGroupView,
            ArrayList<Pair<String, String>> items
    ) {
        this.capsuleGroupView = capsuleGroupView;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        final ItemNameViewHolder viewHolder = (ItemNameViewHolder) baseViewHolder;
        final CapsuleGroupView capsuleGroupView = this.capsuleGroupView;
        TextView itemNameTv = viewHolder.itemName;
        if (itemNameTv != null) {
            int maxWidth;
            // Example: with a content width of 1080 px, the cap is 270 px when the owner has
            // multiple items and 540 px otherwise.
            if (capsuleGroupView.hasMultipleItems) {
                maxWidth = ScreenMetrics.contentWidth(itemNameTv.getContext()) / 4;
            } else {
                maxWidth = ScreenMetrics.contentWidth(itemNameTv.getContext()) / 2;
            }
            itemNameTv.setMaxWidth(maxWidth);
        }
        if (itemNameTv != null) itemNameTv.setText(items.get(position).getSecond());
        View container = viewHolder.container;
        // The click function is looked up on each click, so one set after binding still runs. If
        // none is set, clicks do nothing.
        if (container != null)
            container.setOnClickListener(v -> {
                if (capsuleGroupView.getOnItemClickedMethod() != null)
                    capsuleGroupView.getOnItemClickedMethod().invoke(position, items.get(position).getFirst(), items.get(position).getSecond());
            });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = from.inflate(R.layout.pokedex_layout_item_capsule, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026m_capsule, parent, false)");
        return new ItemNameViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // One capsule per pair, so an empty list shows nothing.
        return this.items.size();
    }
}
