/*
 * Holds the type icon and its card background for a type filter row, looked up by iv_type and
 * iv_background. Either is null when missing, and TypeFilterAdapter checks for that.
 */
package app.pokedex.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TypeFilterViewHolder extends RecyclerView.ViewHolder {

    public final CardView background;

    public final ImageView typeIcon;

    public TypeFilterViewHolder(View view) {
        super(view);
        this.typeIcon = (ImageView) view.findViewById(R.id.iv_type);
        this.background = (CardView) view.findViewById(R.id.iv_background);
    }
}
