/*
 * One click listener class serving four unrelated actions, picked by type, with target and data as
 * the two objects each action needs. Type 0 reports a saved Pokémon to its adapter's selection
 * callback, type 1 posts the chosen type filter on the event bus, type 2 passes on the first
 * evolution of a chain link, and any other type runs a snackbar action and then dismisses the
 * snackbar. The casts in each branch require target and data to match the type.
 */
package app.saved;

import android.view.View;

import com.welbetec.pokedex.message.PokemonTypeMessage;
import com.welbetec.pokedex.model.ChainLink;
import com.welbetec.pokedex.model.SavedPokemon;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokeTypeFilterFragment;
import com.welbetec.pokedex.view.EvolutionChainView;
import com.welbetec.pokedex.view.PokeTypeFilterView;

import events.EventBus;
import kotlin.jvm.functions.Function1;
import snackbar.Snackbar;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * The parameter order is target, type, data, which differs from the field order.
     */
    public ActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                SavedPokemonAdapter savedPokemonAdapter = (SavedPokemonAdapter) target;
                SavedPokemon savedPokemon = (SavedPokemon) data;
                savedPokemonAdapter.onItemSelected.invoke(savedPokemon);
                return;
            case 1:
                PokeTypeFilterView pokeTypeFilterView = (PokeTypeFilterView) target;
                PokeTypeFilterFragment pokeTypeFilterFragment = (PokeTypeFilterFragment) data;
                int defaultPosition = PokeTypeFilterFragment.defaultPosition;
                // The message is posted before X() runs, so it carries the view's selection as it
                // stands at click time.
                EventBus.getDefault().post(new PokemonTypeMessage(pokeTypeFilterView.getSelected()));
                pokeTypeFilterFragment.X();
                return;
            case 2:
                EvolutionChainView evolutionChainView = (EvolutionChainView) target;
                ChainLink chainLink = (ChainLink) data;
                int defaultIndex = EvolutionChainView.DEFAULT_INDEX;
                Function1 clickListener = evolutionChainView.clickListener;
                if (clickListener != null) {
                    // Only the first entry of evolvesTo is used, and an empty list throws
                    // IndexOutOfBoundsException; without a clickListener the click does nothing.
                    clickListener.invoke(((ChainLink) chainLink.getEvolvesTo().get(0)).getSpecies().getId());
                    return;
                }
                return;
            default:
                Snackbar snackbar = (Snackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) data;
                int[] attrs = Snackbar.ATTRS;
                // The wrapped listener runs first and dispatchDismiss(1) follows, so the action
                // still runs even though the bar goes away on the same click.
                onClickListener.onClick(view);
                snackbar.dispatchDismiss(1);
                return;
        }
    }
}
