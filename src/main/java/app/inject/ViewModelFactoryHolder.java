/*
 * Supplies the view-model map for one view-model scope. The constructor creates twenty
 * ViewModelSwitch providers, each bound to the shared singleton component and to an index from 0
 * to 19, and getHiltViewModelMap keys those providers by view-model class name. The providers are
 * not cached, so each get on one builds a new view model. The repositories passed into that view
 * model come from the singleton's cached providers and are shared. The index order follows the
 * alphabetical order of the class names in the map.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {

  /**
   * Each field below holds a ViewModelSwitch whose index picks the branch of its get; this one
   * uses index 0 and yields an AbilityListViewModel.
   */
  public final ViewModelSwitch abilityListProvider;

  public final ViewModelSwitch abilityProvider;

  public final ViewModelSwitch blindSpotProvider;

  public final ViewModelSwitch commonInfoDetailProvider;

  public final ViewModelSwitch commonInfoListProvider;

  public final ViewModelSwitch eggGroupDetailProvider;

  public final ViewModelSwitch eggGroupListProvider;

  public final ViewModelSwitch evolutionChainProvider;

  /**
   * Index 8, tied to the IndividualValueCalcViewModel key.
   */
  public final ViewModelSwitch ivCalcProvider;

  public final ViewModelSwitch itemDetailProvider;

  public final ViewModelSwitch itemListProvider;

  public final ViewModelSwitch moveDetailProvider;

  public final ViewModelSwitch moveListProvider;

  public final ViewModelSwitch natureListProvider;

  public final ViewModelSwitch pokedexProvider;

  public final ViewModelSwitch pokemonDetailProvider;

  public final ViewModelSwitch pokemonListProvider;

  public final ViewModelSwitch pokemonMoveProvider;

  public final ViewModelSwitch regionalPokedexProvider;

  public final ViewModelSwitch statisticCalcProvider;

  public ViewModelFactoryHolder(SingletonComponent singletonImpl, ActivityRetainedImpl activityRetainedImpl) {

    // Each index must equal the case in ViewModelSwitch.get that builds the view model whose key
    // maps to this field. Shifting one number makes the map hand out a different view-model type
    // under that key.
    this.abilityListProvider = new ViewModelSwitch(singletonImpl, 0);
    this.abilityProvider = new ViewModelSwitch(singletonImpl, 1);
    this.blindSpotProvider = new ViewModelSwitch(singletonImpl, 2);
    this.commonInfoDetailProvider = new ViewModelSwitch(singletonImpl, 3);
    this.commonInfoListProvider = new ViewModelSwitch(singletonImpl, 4);
    this.eggGroupDetailProvider = new ViewModelSwitch(singletonImpl, 5);
    this.eggGroupListProvider = new ViewModelSwitch(singletonImpl, 6);
    this.evolutionChainProvider = new ViewModelSwitch(singletonImpl, 7);
    this.ivCalcProvider = new ViewModelSwitch(singletonImpl, 8);
    this.itemDetailProvider = new ViewModelSwitch(singletonImpl, 9);
    this.itemListProvider = new ViewModelSwitch(singletonImpl, 10);
    this.moveDetailProvider = new ViewModelSwitch(singletonImpl, 11);
    // For example, moveListProvider gets 12, and case 12 builds a MoveListViewModel over the
    // shared MoveRepository.
    this.moveListProvider = new ViewModelSwitch(singletonImpl, 12);
    this.natureListProvider = new ViewModelSwitch(singletonImpl, 13);
    this.pokedexProvider = new ViewModelSwitch(singletonImpl, 14);
    this.pokemonDetailProvider = new ViewModelSwitch(singletonImpl, 15);
    this.pokemonListProvider = new ViewModelSwitch(singletonImpl, 16);
    this.pokemonMoveProvider = new ViewModelSwitch(singletonImpl, 17);
    this.regionalPokedexProvider = new ViewModelSwitch(singletonImpl, 18);
    this.statisticCalcProvider = new ViewModelSwitch(singletonImpl, 19);
  }

  /** The view models by class name, as ViewModelComponent's key set lists them. */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Presized for twenty entries, and the casts give each raw-typed switch the map's provider
    // type. Lookup example: the key ending in MoveListViewModel returns moveListProvider, whose
    // get builds a new view model each time it is called.
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(20)
        .put("com.welbetec.pokedex.viewmodel.AbilityListViewModel", (Provider) abilityListProvider)
        .put("com.welbetec.pokedex.viewmodel.AbilityViewModel", (Provider) abilityProvider)
        .put("com.welbetec.pokedex.viewmodel.BlindSpotViewModel", (Provider) blindSpotProvider)
        .put("com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel", (Provider) commonInfoDetailProvider)
        .put("com.welbetec.pokedex.viewmodel.CommonInfoListViewModel", (Provider) commonInfoListProvider)
        .put("com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel", (Provider) eggGroupDetailProvider)
        .put("com.welbetec.pokedex.viewmodel.EggGroupListViewModel", (Provider) eggGroupListProvider)
        .put("com.welbetec.pokedex.viewmodel.EvolutionChainViewModel", (Provider) evolutionChainProvider)
        .put("com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel", (Provider) ivCalcProvider)
        .put("com.welbetec.pokedex.viewmodel.ItemDetailViewModel", (Provider) itemDetailProvider)
        .put("com.welbetec.pokedex.viewmodel.ItemListViewModel", (Provider) itemListProvider)
        .put("com.welbetec.pokedex.viewmodel.MoveDetailViewModel", (Provider) moveDetailProvider)
        .put("com.welbetec.pokedex.viewmodel.MoveListViewModel", (Provider) moveListProvider)
        .put("com.welbetec.pokedex.viewmodel.NatureListViewModel", (Provider) natureListProvider)
        .put("com.welbetec.pokedex.viewmodel.PokedexViewModel", (Provider) pokedexProvider)
        .put("com.welbetec.pokedex.viewmodel.PokemonDetailViewModel", (Provider) pokemonDetailProvider)
        .put("com.welbetec.pokedex.viewmodel.PokemonListViewModel", (Provider) pokemonListProvider)
        .put("com.welbetec.pokedex.viewmodel.PokemonMoveViewModel", (Provider) pokemonMoveProvider)
        .put("com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel", (Provider) regionalPokedexProvider)
        .put("com.welbetec.pokedex.viewmodel.StatisticCalcViewModel", (Provider) statisticCalcProvider)
        .build();
  }
}
