/*
 * A zero-argument function object that navigates from the Pokémon detail screen to an egg-group,
 * move or ability detail screen. The tab field picks the destination: 0 goes to egg group, 1 to
 * move, and any other value to ability. Each destination gets assetBasePath in a bundle under key
 * "id". IndexSelectionHandler builds these objects and passes them to UiUtils.runNavigationAction.
 */
package app.pokedex.detail;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailAboutFragment;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.download.state.UiUtils;

public final class AboutNavigationAction extends Lambda implements Function0 {
  public final int tab;
  public final String assetBasePath;
  public final PokemonDetailAboutFragment detailFragment;

  public AboutNavigationAction(String assetBasePath, PokemonDetailAboutFragment detailFragment, int tab) {
    // Arity 0 matches Function0, so invoke takes no arguments.
    super(0);
    this.tab = tab;
    this.assetBasePath = assetBasePath;
    this.detailFragment = detailFragment;
  }

  public final void navigateToEggGroup() {
    String assetBasePath = this.assetBasePath;
    PokemonDetailAboutFragment detailFragment = this.detailFragment;

    Bundle args = BundleKt.bundleOf(new Pair("id", assetBasePath));
    // requireView throws IllegalStateException when the fragment has no view, so this must run
    // while the detail view exists.
    UiUtils.findNavController(detailFragment.requireView()).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_egggroupdetailfragment, args);

  }

  public final void navigateToAbility() {
    String assetBasePath = this.assetBasePath;
    PokemonDetailAboutFragment detailFragment = this.detailFragment;
    Bundle args = BundleKt.bundleOf(new Pair("id", assetBasePath));
    UiUtils.findNavController(detailFragment.requireView()).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_abilitydetailfragment, args);
  }

  public final void navigateToMove() {
    String assetBasePath = this.assetBasePath;
    PokemonDetailAboutFragment detailFragment = this.detailFragment;
    Bundle args = BundleKt.bundleOf(new Pair("id", assetBasePath));
    UiUtils.findNavController(detailFragment.requireView()).navigate(R.id.pokedex_action_pokedex_pokemondetailfragment_to_pokedex_movedetailfragment, args);
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Tab 2, and any unlisted value, falls to the ability screen.
    switch (this.tab) {
      case 0:
        navigateToEggGroup();
        return unit;
      case 1:
        navigateToMove();
        return unit;
      default:
        navigateToAbility();
        return unit;
    }
  }
}
