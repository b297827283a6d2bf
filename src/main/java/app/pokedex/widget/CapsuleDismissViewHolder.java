/*
 * Holds the five views of one capsule, looked up once when the holder is made so that binding does
 * not search the view tree again. findViewById returns null for an id missing from the layout,
 * which is why the adapter checks each field before using it.
 */
package app.pokedex.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class CapsuleDismissViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardContainer;
    public final ImageView dismissIcon;
    public final TextView itemName;
    public final ImageView typeIcon;
    /**
     * The outer frame, whose layout width the adapter sets to 0 to hide a capsule or to -2 to wrap
     * its content.
     */
    public final FrameLayout wholeContainer;

    public CapsuleDismissViewHolder(View view) {
        super(view);
        this.wholeContainer = (FrameLayout) view.findViewById(R.id.whole_container);
        this.cardContainer = (CardView) view.findViewById(R.id.card_container);
        this.itemName = (TextView) view.findViewById(R.id.item_name);
        this.typeIcon = (ImageView) view.findViewById(R.id.iv_type);
        this.dismissIcon = (ImageView) view.findViewById(R.id.iv_dismiss);
    }
}
