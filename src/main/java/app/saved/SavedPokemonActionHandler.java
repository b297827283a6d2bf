/*
 * Function object for the callbacks a saved-Pokémon screen passes around, with mode selecting the
 * behaviour. Modes 0 and 1 take a SavedPokemon and run onPokemonAction: mode 0 resets the swipe
 * helper, and mode 1 opens the detail page. Any other mode treats its argument as a list position
 * and answers whether that entry is pinned.
 */
package app.saved;

import androidx.recyclerview.widget.RecyclerView;

import app.download.state.UiUtils;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import com.welbetec.pokedex.R;
import kotlin.Pair;

import com.welbetec.pokedex.model.SavedPokemon;
import com.welbetec.pokedex.ui.morecontent.collections.SavedPokemonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavedPokemonActionHandler extends Lambda implements Function1 {
    public final int mode;
    public final SavedPokemonFragment fragment;

    public SavedPokemonActionHandler(SavedPokemonFragment savedPokemonFragment, int type) {
        super(1);
        this.mode = type;
        this.fragment = savedPokemonFragment;
    }

    public final void onPokemonAction(SavedPokemon tmpItem) {
        int mode = this.mode;
        SavedPokemonFragment savedPokemonFragment = this.fragment;
        switch (mode) {
            case 0:
                // Detach and re-attach the swipe helper to the list.
                savedPokemonFragment.swipeHelper.attachToRecyclerView(null);
                RecyclerView recyclerView = savedPokemonFragment.recyclerView;
                savedPokemonFragment.swipeHelper.attachToRecyclerView(recyclerView);
                return;
            default:
                // Opens the Pokémon's detail page through the global detail action.
                Bundle bundle = BundleKt.bundleOf(new Pair("id", tmpItem.getId()));
                UiUtils.runNavigationAction(() -> { UiUtils.findNavController(savedPokemonFragment.requireView()).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment, bundle); return Unit.INSTANCE; });
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isPined;
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Object owner = this.fragment;
        switch (mode) {
            case 0:
            case 1:
                this.onPokemonAction((SavedPokemon) obj);
                return unit;
            default:
                int intValue = ((Number) obj).intValue();
                // Positions outside the list give false instead of throwing: with three saved
                // items, position 3 or -1 yields false, while position 2 returns that item's pin
                // flag.
                if (intValue >= 0 && intValue < ((SavedPokemonFragment) owner).savedPokemon.size()) {
                    isPined = ((SavedPokemon) ((SavedPokemonFragment) owner).savedPokemon.get(intValue)).isPined();
                } else {
                    isPined = false;
                }
                return isPined;
        }
    }
}
