/*
 * Shows text rows with radio buttons where a tap selects one row and clears the others. The
 * selection lives in each AbilityItem's selected flag in the shared list: binding reads it to
 * colour the text and set the radio, and a click writes it before redrawing the changed rows.
 */
package blindspot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import java.util.List;

/** The ability selector's rows; one is selected at a time (the rule of ClickHandler mode 1). */
public final class AbilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference; the adapter changes the items' selected flags inside
     * it.
     */
    public final List<AbilityItem> items;

    public AbilityAdapter(List<AbilityItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_radio_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbilityItem item = items.get(position);
        TextView text = holder.itemView.findViewById(R.id.tv_radio_text);
        ImageView radio = holder.itemView.findViewById(R.id.iv_radio_button);
        text.setText(item.text);
        int color = ContextCompat.getColor(text.getContext(), item.selected ? R.color.pokedex_color_accent : R.color.pokedex_text_strong);
        text.setTextColor(color);
        radio.setSelected(item.selected);
        holder.itemView.setOnClickListener(v -> {
            if (item.selected) {
                return;
            }
            // Clears every selected row, not just the first one found, and redraws each; then the
            // tapped row is marked and redrawn.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected) {
                    items.get(i).selected = false;
                    notifyItemChanged(i);
                }
            }
            item.selected = true;
            notifyItemChanged(position);
        });
    }
}
