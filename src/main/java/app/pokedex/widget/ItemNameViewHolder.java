/*
 * Holds an item's name text and its container, both looked up once by id. Either field is null if
 * the layout lacks that id.
 */
package app.pokedex.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemNameViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;
    public final TextView itemName;

    public ItemNameViewHolder(View view) {
        super(view);
        this.itemName = (TextView) view.findViewById(R.id.item_name);
        this.container = (ViewGroup) view.findViewById(R.id.container);
    }
}
