/*
 * Holds one data binding and uses its root view as the row's itemView.
 */
package pokedex.ui;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public GridViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
