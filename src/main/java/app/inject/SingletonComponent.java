/*
 * Root of the injection graph: it holds one cached provider per repository and builds
 * activity-retained components on demand. Each provider wraps a ModuleProvider id in DoubleCheck,
 * so a repository is created lazily on its first get. After that the same instance is returned
 * everywhere, including to every ViewModelSwitch.
 */
package app.inject;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponent implements ApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

  public final SingletonComponent selfRef = this;

  public final Provider abilityRepoProvider;

  /**
   * Holds id 1, so get returns the PokedexLoader.
   */
  public final Provider speciesRepoProvider;

  /**
   * Holds id 2, so get returns the BattleInfoRepository.
   */
  public final Provider formRepoProvider;

  public final Provider moveRepoProvider;

  public final Provider eggGroupRepoProvider;

  public final Provider evolutionRepoProvider;

  public final Provider natureRepoProvider;

  public final Provider itemRepoProvider;

  /**
   * Holds id 8, so get returns the PokemonDetailRepository.
   */
  public final Provider pokemonRepoProvider;

  public final Provider regionalRepoProvider;

  public SingletonComponent() {

    this.abilityRepoProvider = DoubleCheck.provider(new ModuleProvider(0));
    this.speciesRepoProvider = DoubleCheck.provider(new ModuleProvider(1));
    this.formRepoProvider = DoubleCheck.provider(new ModuleProvider(2));
    this.moveRepoProvider = DoubleCheck.provider(new ModuleProvider(3));
    this.eggGroupRepoProvider = DoubleCheck.provider(new ModuleProvider(4));
    this.evolutionRepoProvider = DoubleCheck.provider(new ModuleProvider(5));
    this.natureRepoProvider = DoubleCheck.provider(new ModuleProvider(6));
    this.itemRepoProvider = DoubleCheck.provider(new ModuleProvider(7));
    this.pokemonRepoProvider = DoubleCheck.provider(new ModuleProvider(8));
    this.regionalRepoProvider = DoubleCheck.provider(new ModuleProvider(9));
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set leaves the fix flag unset, so the library keeps its default behavior.
    return Collections.emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build gives a new retained component that shares this singleton and its cached
    // repositories.
    return () -> new ActivityRetainedImpl(selfRef);
  }
}
