/*
 * Abstract base for the stats binding. It holds the stats view, the scroll-view root, the type
 * table and the view model that a subclass assigns in setViewModel. The 1 passed to
 * ViewDataBinding reserves the single observed-field slot the subclass uses for its detail flow.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.view.PokeTypeTableView;
import com.welbetec.pokedex.view.PokemonStatsView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;

public abstract class PokemonStatsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final PokemonStatsView statsView;
    public final NestedScrollView scrollView;
    public final PokeTypeTableView typeTable;
    public PokemonDetailViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PokemonStatsBindingBase(final View view, final PokemonStatsView statsView, final NestedScrollView scrollView, final PokeTypeTableView typeTable) {
        super((Object) null, view, 1);
        this.statsView = statsView;
        this.scrollView = scrollView;
        this.typeTable = typeTable;
    }

    public abstract void setViewModel(final PokemonDetailViewModel p0);
}
