/*
 * Creates one view model per get call, choosing the class by index and passing in repositories
 * taken from the singleton component's cached providers. Because those providers return the same
 * repository instance each time, view models of different kinds share data sources;
 * MoveRepository, for example, reaches indices 3, 11, 12 and 17. The index must match the field it
 * is stored in within ViewModelFactoryHolder, whose map keys the same class names.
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

import com.welbetec.pokedex.viewmodel.AbilityListViewModel;
import com.welbetec.pokedex.viewmodel.AbilityViewModel;
import com.welbetec.pokedex.viewmodel.BlindSpotViewModel;
import com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel;
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel;
import com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel;
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel;
import com.welbetec.pokedex.viewmodel.EvolutionChainViewModel;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;
import com.welbetec.pokedex.viewmodel.ItemDetailViewModel;
import com.welbetec.pokedex.viewmodel.ItemListViewModel;
import com.welbetec.pokedex.viewmodel.MoveDetailViewModel;
import com.welbetec.pokedex.viewmodel.MoveListViewModel;
import com.welbetec.pokedex.viewmodel.NatureListViewModel;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;
import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel;
import com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

public final class ViewModelSwitch implements javax.inject.Provider {

  /**
   * Source of every repository handed to a view model; only its provider fields are read.
   */
  public final SingletonComponent singletonImpl;

  /**
   * Selects the case in get; valid values are 0 to 19, and the value is only checked when get
   * runs.
   */
  public final int viewModelIndex;

  public ViewModelSwitch(SingletonComponent singletonImpl, int viewModelIndex) {
    this.singletonImpl = singletonImpl;
    this.viewModelIndex = viewModelIndex;
  }

  @Override
  public final Object get() {
    switch (this.viewModelIndex) {
      case 0: {
        // Each case casts the raw provider result to the repository type, so a provider holding
        // another type would throw ClassCastException here.
        return new AbilityListViewModel((AbilityRepository) singletonImpl.abilityRepoProvider.get());
      }

      case 1: {
        return new AbilityViewModel((AbilityRepository) singletonImpl.abilityRepoProvider.get());
      }

      case 2: {
        // Cases 2, 14 and 16 all read speciesRepoProvider, whose ModuleProvider id 1 yields a
        // PokedexLoader.
        return new BlindSpotViewModel((PokedexLoader) singletonImpl.speciesRepoProvider.get());
      }

      case 3: {
        // The only case with two repositories: a BattleInfoRepository from formRepoProvider and
        // the shared MoveRepository.
        return new CommonInfoDetailViewModel((BattleInfoRepository) singletonImpl.formRepoProvider.get(), (MoveRepository) singletonImpl.moveRepoProvider.get());
      }

      case 4: {
        return new CommonInfoListViewModel((BattleInfoRepository) singletonImpl.formRepoProvider.get());
      }

      case 5: {
        return new EggGroupDetailViewModel((EggGroupLoader) singletonImpl.eggGroupRepoProvider.get());
      }

      case 6: {
        return new EggGroupListViewModel((EggGroupLoader) singletonImpl.eggGroupRepoProvider.get());
      }

      case 7: {
        return new EvolutionChainViewModel((EvolutionChainRepository) singletonImpl.evolutionRepoProvider.get());
      }

      case 8: {
        // NatureRepository serves cases 8, 13 and 19, so these three view models work from one
        // instance.
        return new IndividualValueCalcViewModel((NatureRepository) singletonImpl.natureRepoProvider.get());
      }

      case 9: {
        return new ItemDetailViewModel((ItemRepository) singletonImpl.itemRepoProvider.get());
      }

      case 10: {
        return new ItemListViewModel((ItemRepository) singletonImpl.itemRepoProvider.get());
      }

      case 11: {
        return new MoveDetailViewModel((MoveRepository) singletonImpl.moveRepoProvider.get());
      }

      case 12: {
        return new MoveListViewModel((MoveRepository) singletonImpl.moveRepoProvider.get());
      }

      case 13: {
        return new NatureListViewModel((NatureRepository) singletonImpl.natureRepoProvider.get());
      }

      case 14: {
        return new PokedexViewModel((PokedexLoader) singletonImpl.speciesRepoProvider.get());
      }

      case 15: {
        return new PokemonDetailViewModel((PokemonDetailRepository) singletonImpl.pokemonRepoProvider.get());
      }

      case 16: {
        return new PokemonListViewModel((PokedexLoader) singletonImpl.speciesRepoProvider.get());
      }

      case 17: {
        return new PokemonMoveViewModel((MoveRepository) singletonImpl.moveRepoProvider.get());
      }

      case 18: {
        // RegionalDataSource comes from regionalRepoProvider, which holds ModuleProvider id 9.
        return new RegionalPokedexViewModel((RegionalDataSource) singletonImpl.regionalRepoProvider.get());
      }

      case 19: {
        return new StatisticCalcViewModel((NatureRepository) singletonImpl.natureRepoProvider.get());
      }

      // Reached for an index outside 0 to 19; the AssertionError carries that index.
      default: throw new AssertionError(this.viewModelIndex);
    }
  }
}
