/*
 * Turns the collapsing app bar's vertical offset into two values on the detail screen's view
 * model. A collapse progress equal to |offset| divided by the total scroll range goes to
 * progressState, and a scale derived from it goes to scaleState. Nothing is written unless the bar
 * it was built for has a state-change listener, which must be a PokemonDetailCallbacks whose
 * fragment supplies the view model.
 */
package app.pokedex.widget;

import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;
import com.welbetec.pokedex.view.CustomAppBarLayout;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.pokedex.detail.PokemonDetailCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    
    public final CustomAppBarLayout appBarLayout;
    
    public AppBarOffsetListener(CustomAppBarLayout customAppBarLayout) {
        this.appBarLayout = customAppBarLayout;
    }
    
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int n) {
        final int defaultFlag = CustomAppBarLayout.DEFAULT_FLAG;
        final CustomAppBarLayout appBarLayout2 = this.appBarLayout;
        Intrinsics.checkNotNullParameter(appBarLayout2, "this$0");
        Math.abs(n);
        appBarLayout.getTotalScrollRange();
        // With no state-change listener on the bar, the offset is ignored and neither flow
        // changes.
        final DetailCallbacks onStateChangeListener = appBarLayout2.onStateChangeListener;
        if (onStateChangeListener != null) {
            // Example: an offset of -150 with a scroll range of 300 gives 0.5. A scroll range of 0
            // gives NaN or Infinity through float division rather than throwing.
            final float n2 = (float) Math.abs(n) / appBarLayout.getTotalScrollRange();
            // Precondition: any listener set on the bar must be a PokemonDetailCallbacks,
            // otherwise this cast throws ClassCastException.
            final PokemonDetailCallbacks pokemonDetailCallbacks = (PokemonDetailCallbacks) onStateChangeListener;
            final int defaultTab = PokemonDetailFragment.DEFAULT_TAB;
            final PokemonDetailViewModel viewModel = pokemonDetailCallbacks.fragment.getViewModel();
            MutableStateFlow observableValue;
            Object value;
            // Read-then-compareAndSet loop: if another writer changes the flow between the read
            // and the set, the set fails and the loop retries with the fresh value.
            do {
                observableValue = viewModel.progressState;
                value = observableValue.getValue();
                ((Number)value).floatValue();
            } while (!observableValue.compareAndSet(value, n2));
            MutableStateFlow observableValue2;
            Object value2;
            // Scale is 1 + 0.5 × progress, so a progress of 0.5 gives 1.25, and a fully collapsed
            // bar (progress 1) gives 1.5.
            do {
                observableValue2 = viewModel.scaleState;
                value2 = observableValue2.getValue();
                ((Number)value2).floatValue();
            } while (!observableValue2.compareAndSet(value2, 1.0f + 0.5f * n2));
        }
    }
}
