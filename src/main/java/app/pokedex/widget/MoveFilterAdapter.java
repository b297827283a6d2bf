package app.pokedex.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import app.ui.battleinfo.ClickHandler;
import recycler.layout.k0_2;
import recycler.layout.k1_2;
import md.e_2;
import selection.MoveFilterSelectionListener;
import t2.o_2;

import java.util.List;

public final class MoveFilterAdapter extends k0_2 {

    public final List items;

    public final e_2 listener;

    public MoveFilterAdapter(List items, MoveFilterSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void h(k1_2 viewHolder, final int position) {
        MoveFilterViewHolder holder = (MoveFilterViewHolder) viewHolder;
        // Every element of items must be a MoveFilterItem, or this cast throws.
        final MoveFilterItem item = (MoveFilterItem) this.items.get(position);

        // The selected state is set on every bind, so a recycled row never keeps the previous
        // item's state.
        View view = holder.filterContainer;
        if (view != null) {
            view.setSelected(item.selected);
        }

        TextView textView = holder.filterName;
        if (textView != null) {
            textView.setText(item.name);

            // Both branches assign a color: pure when selected, accent otherwise. This keeps a
            // reused TextView from showing a stale color.
            int color;
            if (item.selected) {
                color = o_2.b(textView.getResources(), R.color.pokedex_pure);
            } else {
                color = o_2.b(textView.getResources(), R.color.pokedex_color_accent);
            }
            textView.setTextColor(color);
        }

        if (view != null) {
            // A new listener is attached on each bind so it carries this position and item, not
            // those of the view's earlier use.
            view.setOnClickListener(new ClickHandler(this, position, item, 6));
        }
    }

    @Override
    public final k1_2 j(RecyclerView parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pokedex_layout_item_move_filter, parent, false);
        return new MoveFilterViewHolder(itemView);
    }
}
