/*
 * Builds repository objects by numeric id, one fresh object per get call; SingletonComponent wraps
 * each id in DoubleCheck so that each repository is built only once for the app.
 */
package app.inject;

import app.repository.AbilityRepository;
import app.repository.BattleInfoRepository;
import app.repository.EggGroupLoader;
import app.repository.EvolutionChainRepository;
import app.repository.ItemRepository;
import app.repository.MoveRepository;
import app.repository.NatureRepository;
import app.repository.PokedexLoader;
import app.repository.PokemonDetailRepository;
import app.repository.RegionalDataSource;

public final class ModuleProvider implements javax.inject.Provider {

  /**
   * Picks the repository in get; only 0 to 9 are valid.
   */
  public final int providerId;

  public ModuleProvider(int providerId) {
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    switch (this.providerId) {
      case 0: {
        return new AbilityRepository();
      }

      case 1: {
        return new PokedexLoader();
      }

      case 2: {
        return new BattleInfoRepository();
      }

      case 3: {
        return new MoveRepository();
      }

      case 4: {
        return new EggGroupLoader();
      }

      case 5: {
        return new EvolutionChainRepository();
      }

      case 6: {
        return new NatureRepository();
      }

      case 7: {
        return new ItemRepository();
      }

      case 8: {
        return new PokemonDetailRepository();
      }

      case 9: {
        return new RegionalDataSource();
      }

      // Any other id fails at the first get, not at construction; for example, id 10 throws an
      // AssertionError carrying 10.
      default: throw new AssertionError(this.providerId);
    }
  }
}
