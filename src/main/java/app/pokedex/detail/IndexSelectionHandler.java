package app.pokedex.detail;

import ad.l_2;

import com.welbetec.pokedex.ui.pokedex.pokedetail.PokemonDetailAboutFragment;

import md.f_2;

import nd.k_2;

import app.download.state.UiUtils;

/**
 * Three-argument callback that turns a selection into an AboutNavigationAction with the same tab.
 */
public final class IndexSelectionHandler extends k_2 implements f_2 {
  public final int tab;
  public final PokemonDetailAboutFragment detailFragment;

  public IndexSelectionHandler(PokemonDetailAboutFragment detailFragment, int tab) {
    super(3);
    this.tab = tab;
    this.detailFragment = detailFragment;
  }

  @Override
  public final Object M(Object position, Object assetBasePath, Object additionalAssetBasePath) {
    l_2 unit = l_2.a;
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

  /**
   * Tabs 0 and 1 are forwarded unchanged and any other tab becomes 2. The second string is only
   * passed to the checks and is never used.
   */
  public final void onIndexSelected(String index, String unusedValue) {
    switch (tab) {
      case 0:
        gd.f_2.f("index", index);
        gd.f_2.f("<anonymous parameter 2>", unusedValue);
        UiUtils.runNavigationAction(new AboutNavigationAction(index, detailFragment, 0));
        return;
      case 1:
        gd.f_2.f("index", index);
        gd.f_2.f("<anonymous parameter 2>", unusedValue);
        UiUtils.runNavigationAction(new AboutNavigationAction(index, detailFragment, 1));
        return;
      default:
        gd.f_2.f("index", index);
        gd.f_2.f("<anonymous parameter 2>", unusedValue);
        UiUtils.runNavigationAction(new AboutNavigationAction(index, detailFragment, 2));
        return;
    }
  }
}
