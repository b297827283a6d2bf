/*
 * Binds a list of SelectableItem rows, each with a label and a radio icon. Selected rows are
 * tinted with the accent color and the others with the strong text color. A click on a row's
 * container goes through a MoveItemClickListener that carries the position and this adapter. The
 * callback passed in is kept in a field for that use.
 */
package pokedex.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;

import click.MoveItemClickListener;

import java.util.List;

public final class RadioAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Function2 listener;

    /**
     * The caller's list is kept by reference, so later changes to it show after the next bind.
     */
    public RadioAdapter(List items, Function2 listener) {
        super();
        Intrinsics.checkNotNullParameter(items, "list");
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioViewHolder typeHolder = (RadioViewHolder) holder;

        TextView textView = typeHolder.text;
        List items = this.items;
        // Each holder view is checked, as the layout may lack that id.
        if (textView != null) {
            textView.setText(((SelectableItem) this.items.get(position)).getName());
        }
        if (textView != null) {
            textView.setTextColor(((SelectableItem) this.items.get(position)).isSelected() ? ContextCompat.getColor(textView.getContext(), R.color.pokedex_color_accent) : ContextCompat.getColor(textView.getContext(), R.color.pokedex_text_strong));
        }
        ImageView imageView = typeHolder.icon;
        // The icon's selected state is set first, because the tint that follows reads it back.
        if (imageView != null) {
            imageView.setSelected(((SelectableItem) items.get(position)).isSelected());
            imageView.setImageTintList(ColorStateList.valueOf(imageView.isSelected() ? ContextCompat.getColor(imageView.getContext(), R.color.pokedex_color_accent) : ContextCompat.getColor(imageView.getContext(), R.color.pokedex_text_strong)));
        }
        View container = typeHolder.container;
        // A new listener is set on each bind, so a recycled row reports its current position.
        if (container != null) {
            container.setOnClickListener(new MoveItemClickListener(position, 5, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_radio_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …adio_item, parent, false)");
        return new RadioViewHolder(inflate);
    }

}
