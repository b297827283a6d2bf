/*
 * A three-argument callback that turns a selected About-section entry into navigation. invoke
 * casts the first argument to Number and the other two to String, then calls onIndexSelected. That
 * method null-checks both strings, wraps the first in an AboutNavigationAction carrying the same
 * tab, and runs it through UiUtils.runNavigationAction.
 */
package app.pokedex.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailAboutFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.download.state.UiUtils;

public final class IndexSelectionHandler extends Lambda implements Function3 {
  public final int tab;
  public final PokemonDetailAboutFragment detailFragment;

  public IndexSelectionHandler(PokemonDetailAboutFragment detailFragment, int tab) {
    // Arity 3 matches Function3: position, index and a second string.
    super(3);
    this.tab = tab;
    this.detailFragment = detailFragment;
  }

  @Override
  public final Object invoke(Object position, Object assetBasePath, Object additionalAssetBasePath) {
    Unit unit = Unit.INSTANCE;
    // The branches are identical; tab only matters inside onIndexSelected.
    switch (tab) {
      case 0:
        ((Number) position).intValue();
        onIndexSelected((String) assetBasePath, (String) additionalAssetBasePath);
        return unit;
      case 1:
        ((Number) position).intValue();
        onIndexSelected((String) assetBasePath, (String) additionalAssetBasePath);
        return unit;
      default:
        ((Number) position).intValue();
        onIndexSelected((String) assetBasePath, (String) additionalAssetBasePath);
        return unit;
    }
  }

  public final void onIndexSelected(String index, String unusedValue) {
    switch (tab) {
      case 0:
        // A null index or null third argument throws here, before any navigation is queued.
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(unusedValue, "<anonymous parameter 2>");
        // Tab 0 maps to the egg-group screen in AboutNavigationAction.
        UiUtils.runNavigationAction(new AboutNavigationAction(index, detailFragment, 0));
        return;
      case 1:
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(unusedValue, "<anonymous parameter 2>");
        // Tab 1 maps to the move screen.
        UiUtils.runNavigationAction(new AboutNavigationAction(index, detailFragment, 1));
        return;
      default:
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(unusedValue, "<anonymous parameter 2>");
        // Any other tab is forwarded as 2, which AboutNavigationAction sends to the ability
        // screen.
        UiUtils.runNavigationAction(new AboutNavigationAction(index, detailFragment, 2));
        return;
    }
  }
}
