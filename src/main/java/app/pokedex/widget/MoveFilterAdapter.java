/*
 * Shows a list of named move filters as a RecyclerView, one row per MoveFilterItem. Selected rows
 * mark their container selected and use a different text colour. Each row's container reports
 * clicks to the supplied listener with the position and the item. The adapter itself never changes
 * selection.
 */
package app.pokedex.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import kotlin.jvm.functions.Function2;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public final class MoveFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;

    public final Function2 listener;

    /**
     * Keeps the given list reference. Changes made to it by the caller appear only after the
     * adapter is notified.
     */
    public MoveFilterAdapter(List items, Function2 listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MoveFilterViewHolder holder = (MoveFilterViewHolder) viewHolder;
        final MoveFilterItem item = (MoveFilterItem) this.items.get(position);

        // Views may be null if the inflated layout lacks the expected ids, so each one is checked
        // before use.
        View view = holder.filterContainer;
        if (view != null) {
            view.setSelected(item.selected);
        }

        TextView textView = holder.filterName;
        if (textView != null) {
            textView.setText(item.name);

            int color;
            // Selected rows use the pokedex_pure colour and unselected rows the accent colour,
            // alongside the container's selected state set above.
            if (item.selected) {
                color = ResourcesCompat.getColor(textView.getResources(), R.color.pokedex_pure, null);
            } else {
                color = ResourcesCompat.getColor(textView.getResources(), R.color.pokedex_color_accent, null);
            }
            textView.setTextColor(color);
        }

        if (view != null) {
            // Captures the position at bind time. If items move without a rebind, the listener
            // receives the old index.
            view.setOnClickListener(v -> listener.invoke(position, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pokedex_layout_item_move_filter, parent, false);
        return new MoveFilterViewHolder(itemView);
    }
}
