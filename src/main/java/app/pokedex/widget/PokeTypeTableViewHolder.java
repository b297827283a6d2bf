package app.pokedex.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.layout.BaseViewHolder;

/**
 * Fields stay null until PokeTypeTableAdapter.onCreateViewHolder assigns them after construction.
 */
public final class PokeTypeTableViewHolder extends BaseViewHolder {
    public LinearLayout iconBg;
    public ImageView typeIcon;
    public TextView valueText;

    public PokeTypeTableViewHolder(View view) {
        super(view);
    }
}
