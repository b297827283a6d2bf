/*
 * Looks up the CardView with id dot_indicator once per inflated item so the adapter can recolor it
 * on each bind.
 */
package app.pokedex.widget;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DotIndicatorViewHolder extends RecyclerView.ViewHolder {
    
    public final CardView dotView;
    
    public DotIndicatorViewHolder(View view) {
        super(view);
        this.dotView = (CardView)view.findViewById(R.id.dot_indicator);
    }
}
