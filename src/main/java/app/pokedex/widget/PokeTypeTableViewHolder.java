/*
 * View slots for one type-table cell. They stay null until PokeTypeTableAdapter.onCreateViewHolder
 * fills them in from the inflated layout.
 */
package app.pokedex.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PokeTypeTableViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout iconBg;
    public ImageView typeIcon;
    public TextView valueText;

    public PokeTypeTableViewHolder(View view) {
        super(view);
    }
}
