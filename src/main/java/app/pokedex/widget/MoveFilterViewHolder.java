/*
 * Holds the container and the name label of a move filter row for MoveFilterAdapter. Either view
 * is null if the layout lacks its id.
 */
package app.pokedex.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetec.pokedex.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MoveFilterViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup filterContainer;

    public final TextView filterName;

    public MoveFilterViewHolder(View view) {
        super(view);
        this.filterContainer = (ViewGroup) view.findViewById(R.id.layout_filter_container);
        this.filterName = (TextView) view.findViewById(R.id.filter_name);
    }
}
