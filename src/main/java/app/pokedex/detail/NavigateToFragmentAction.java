package app.pokedex.detail;

import android.view.View;

import ad.l_2;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailFragment;

import md.a_2;

import nd.k_2;

import app.download.state.UiUtils;

/**
 * Deferred navigation from the detail page. tab 0 goes to the Pokedex, and every other value uses
 * the saved-list action.
 */
public final class NavigateToFragmentAction extends k_2 implements a_2 {
  public final int tab;
  public final PokemonDetailFragment detailFragment;

  public NavigateToFragmentAction(PokemonDetailFragment detailFragment, int tab) {
    super(0);
    this.tab = tab;
    this.detailFragment = detailFragment;
  }

  public final void navigateToPokedex() {
    // A null view skips navigation instead of throwing, so an action that runs late does nothing.
    View view = detailFragment.P;
    if (view != null) {
      UiUtils.findComposeOwnerRoot(view)
              .j(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_pokedexfragment, null, null, null);
    }
  }

  public final void navigateToSaved() {
    View view = detailFragment.P;
    if (view != null) {
      UiUtils.findComposeOwnerRoot(view)
              .j(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_savedpokemonfragment, null, null, null);
    }

  }

  /**
   * Uses the same action id as navigateToSaved, so tab 1 and other tabs lead to the same place.
   */
  public final void navigateSavedToFragment() {
    View view = detailFragment.P;
    if (view != null) {
      UiUtils.findComposeOwnerRoot(view)
              .j(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_savedpokemonfragment, null, null, null);
    }

  }

  @Override
  public final Object invoke() {
    l_2 unit = l_2.a;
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
