/*
 * A zero-argument function object that navigates away from the Pokémon detail screen. Tab 0 opens
 * the Pokédex list; 1 and any other value open the saved Pokémon screen through the same action
 * id. When the fragment has no view, nothing happens, whereas AboutNavigationAction requires a
 * view.
 */
package app.pokedex.detail;

import android.view.View;

import kotlin.Unit;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.download.state.UiUtils;

public final class NavigateToFragmentAction extends Lambda implements Function0 {
  public final int tab;
  public final PokemonDetailFragment detailFragment;

  public NavigateToFragmentAction(PokemonDetailFragment detailFragment, int tab) {
    super(0);
    this.tab = tab;
    this.detailFragment = detailFragment;
  }

  public final void navigateToPokedex() {
    // getView may be null before the view is created or after it is destroyed; this is checked
    // instead of calling requireView.
    View view = detailFragment.getView();
    if (view != null) {
      UiUtils.findNavController(view).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_pokedexfragment, null);
    }
  }

  public final void navigateToSaved() {
    View view = detailFragment.getView();
    if (view != null) {
      UiUtils.findNavController(view).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_savedpokemonfragment, null);
    }

  }

  public final void navigateSavedToFragment() {
    View view = detailFragment.getView();
    if (view != null) {
      UiUtils.findNavController(view).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_savedpokemonfragment, null);
    }

  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // PokemonDetailClickListener passes 0 from its type 1, 1 from its default case, and 2 when the
    // shown Pokémon is already saved.
    switch (tab) {
      case 0:
        navigateToPokedex();
        return unit;
      case 1:
        navigateToSaved();
        return unit;
      default:
        navigateSavedToFragment();
        return unit;
    }
  }
}
