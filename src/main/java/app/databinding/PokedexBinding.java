/*
 * Keeps direct references to the list screen's views once the constructor has handed the root to
 * ViewDataBinding. The view model field starts empty and is applied through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.view.CapsuleDismissView;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PokedexBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int CLASS_INIT;
    public final MaterialToolbar toolbar;
    public final FrameLayout contentFrame;
    public final FloatingActionButton fabOne;
    public final FloatingActionButton fabTwo;
    public final FloatingActionButton fabThree;
    public final FloatingActionMenu menu;
    public final CapsuleDismissView dismissView;
    public final RecyclerView pokemonList;
    public final SearchBarView searchBar;
    /**
     * Null until assigned; the constructor leaves it unset.
     */
    public PokedexViewModel viewModel;

    static {
        CLASS_INIT = 0;
    }

    /**
     * Argument order differs from field order, so each one is matched by name in the body; the
     * three FAB arguments go in order to fabOne, fabTwo and fabThree.
     */
    public PokedexBinding(
        View root,
        CapsuleDismissView dismissView,
        FloatingActionMenu menu,
        FloatingActionButton fabOne,
        FloatingActionButton fabTwo,
        FloatingActionButton fabThree,
        FrameLayout contentFrame,
        RecyclerView pokemonList,
        SearchBarView searchBar,
        MaterialToolbar toolbar
    ) {
        // Casting null to Object picks the ViewDataBinding overload with an Object binding
        // component; the third argument is the fixed count 6.
        super((Object) null, root, 6);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
        this.menu = menu;
        this.dismissView = dismissView;
        this.pokemonList = pokemonList;
        this.searchBar = searchBar;
    }

    public abstract void setViewModel(PokedexViewModel viewModel);
}
