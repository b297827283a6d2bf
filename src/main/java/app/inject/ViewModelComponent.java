/*
 * Activity-level component that tells Hilt which view models can be injected and supplies fragment
 * components. On every call, getHiltInternalFactoryFactory rebuilds a set of view-model class
 * names and a builder holding the singleton and retained components, and hands both to the
 * library's factory factory. The names are the same twenty keys that ViewModelFactoryHolder maps
 * to providers.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelComponent implements ActivityScopeComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {

  public final ViewModelComponent selfRef = this;

  /**
   * Shared root component, passed on as the builder's primary value.
   */
  public final SingletonComponent singletonComponent;

  /**
   * Retained component that built this one, passed on as the builder's secondary value.
   */
  public final ActivityRetainedImpl activityRetainedComponent;

  public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Sized for the twenty names added below, so the list never grows.
    final List<String> strings = new ArrayList<String>(20);
    strings.add("com.welbetec.pokedex.viewmodel.AbilityListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.AbilityViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.BlindSpotViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.CommonInfoListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.EggGroupListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.EvolutionChainViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.ItemDetailViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.ItemListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.MoveDetailViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.MoveListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.NatureListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.PokedexViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.PokemonDetailViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.PokemonListViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.PokemonMoveViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel");
    strings.add("com.welbetec.pokedex.viewmodel.StatisticCalcViewModel");
    final Set<String> keys;
    // Chooses the smallest set form. With twenty names, as now, neither of the first two branches
    // applies and the names go into an unmodifiable HashSet; duplicate names would collapse into
    // one entry.
    if (strings.isEmpty()) {
      keys = Collections.emptySet();
    }
    else {
      if (strings.size() == 1) {
        keys = Collections.singleton(strings.get(0));
      }
      else {
        keys = Collections.unmodifiableSet(new HashSet<String>(strings));
      }
    }
    // A new builder per call carries both parent components; its fields are set before it is
    // handed to the library.
    final builder.ComponentBuilder builder = new builder.ComponentBuilder();
    builder.primary = singletonComponent;
    builder.secondary = activityRetainedComponent;

    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public FragmentComponent build() {
        // The fragment argument is dropped, and selfRef is needed because this here means the
        // anonymous builder; every build yields a new ActivityComponentImpl over this component.
        return new ActivityComponentImpl(selfRef);
      }
    };
  }
}
