package pokedex.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import recycler.layout.k0_2;
import recycler.layout.k1_2;

import click.MoveItemClickListener;

import java.util.List;

/**
 * Lists SelectableItem entries. Selected ones are drawn in the accent color, and the others in the
 * strong text color.
 */
public final class RadioAdapter extends k0_2 {

    public final List items;
    public final md.e_2 listener;

    /**
     * Keeps the given list itself, not a copy, so changes to it show on the next bind.
     */
    public RadioAdapter(List items, md.e_2 listener) {
        super();
        gd.f_2.f("list", items);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public void h(k1_2 holder, int position) {
        RadioViewHolder typeHolder = (RadioViewHolder) holder;

        TextView textView = typeHolder.text;
        List items = this.items;
        // Every element must be a SelectableItem, or the cast throws.
        if (textView != null) {
            textView.setText(((SelectableItem) this.items.get(position)).getName());
        }
        if (textView != null) {
            textView.setTextColor(((SelectableItem) this.items.get(position)).isSelected() ? s2.f_2.b(textView.getContext(), R.color.pokedex_color_accent) : s2.f_2.b(textView.getContext(), R.color.pokedex_text_strong));
        }
        ImageView imageView = typeHolder.icon;
        if (imageView != null) {
            // The selected state is set first because the tint below reads it back through
            // isSelected().
            imageView.setSelected(((SelectableItem) items.get(position)).isSelected());
            imageView.setImageTintList(ColorStateList.valueOf(imageView.isSelected() ? s2.f_2.b(imageView.getContext(), R.color.pokedex_color_accent) : s2.f_2.b(imageView.getContext(), R.color.pokedex_text_strong)));
        }
        View container = typeHolder.container;
        if (container != null) {
            container.setOnClickListener(new MoveItemClickListener(position, 5, this));
        }
    }

    @Override
    public k1_2 j(RecyclerView parent, int viewType) {
        gd.f_2.f("parent", parent);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pokedex_layout_item_radio_item, parent, false);
        gd.f_2.e("from(parent.context)\n   …adio_item, parent, false)", inflate);
        return new RadioViewHolder(inflate);
    }

}
