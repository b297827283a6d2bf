/*
 * Shows a list of SortItem entries as radio-style rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout into a RadioViewHolder. onBindViewHolder paints the label text, its
 * colour and the button's selected state and tint from the item at that position. Tapping a row
 * hands the position and this adapter to MoveItemClickListener. The list is the caller's own
 * ArrayList, not a copy, so the caller and the adapter see the same items.
 */
package app.pokedex.filter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import click.MoveItemClickListener;

import com.welbetec.pokedex.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class RadioAdapter extends RecyclerView.Adapter {
    public final Function2 listener;
    public final List<SortItem> list;

    /**
     * listener is kept as a public field and is not called inside this class.
     * MoveItemClickListener receives the adapter itself, so it can reach both listener and list.
     */
    public RadioAdapter(ArrayList arrayList, Function2 itemActionHandler) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.list = arrayList;
        this.listener = itemActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RadioViewHolder radioViewHolder = (RadioViewHolder) viewHolder;
        TextView textView = radioViewHolder.label;
        if (textView != null) {
            // Each view reference is null-checked because the holder's lookups may have returned
            // null. The text comes from the Stats string resource.
            textView.setText(this.list.get(i).stats.getStringRes());
        }
        if (textView != null) {
            // Both branches set a colour, which matters because recycled rows keep their old
            // colour otherwise. Selected rows get the accent colour and all others get the strong
            // text colour.
            if (this.list.get(i).selected) {
                Context context = textView.getContext();
                textView.setTextColor(ContextCompat.getColor(context, R.color.pokedex_color_accent));
            } else {
                Context context2 = textView.getContext();
                textView.setTextColor(ContextCompat.getColor(context2, R.color.pokedex_text_strong));
            }
        }
        ImageView imageView = radioViewHolder.button;
        if (imageView != null) {
            // The button's selected state mirrors the item first, and the tint is then chosen from
            // that state, which keeps the icon and label colours in step.
            imageView.setSelected(this.list.get(i).selected);
            if (imageView.isSelected()) {
                Context context3 = imageView.getContext();
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context3, R.color.pokedex_color_accent)));
            } else {
                Context context4 = imageView.getContext();
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context4, R.color.pokedex_text_strong)));
            }
        }
        View view = radioViewHolder.container;
        if (view != null) {
            // The click listener captures the position i at bind time. Rows must be rebound after
            // items are inserted or removed, or clicks point at the wrong entry.
            view.setOnClickListener(new MoveItemClickListener(i, 2, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed so the layout's parameters are resolved against it.
        View inflate = from.inflate(R.layout.pokedex_layout_item_radio_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026adio_item, parent, false)");
        return new RadioViewHolder(inflate);
    }
}
