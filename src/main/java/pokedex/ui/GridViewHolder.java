package pokedex.ui;

import androidx.databinding.ViewDataBinding;

import recycler.layout.k1_2;

public final class GridViewHolder extends k1_2 {

    public final ViewDataBinding binding;

    /**
     * Keeps the binding so the adapter can set item variables on each bind. The superclass gets
     * the binding's d view.
     */
    public GridViewHolder(ViewDataBinding binding) {
        super(binding.d);
        this.binding = binding;
    }

}
