package app.inject;

/**
 * Holds one cached provider per repository; ViewModelSwitch reads these fields to build its view
 * models.
 */
public final class SingletonComponent implements ApplicationComponent, entrypoint.ApplicationEntryPoint, dagger.hilt.android.internal.managers.d_2, component.ComponentMarker {

  public final SingletonComponent selfRef = this;

  public final inject.ValueProvider abilityRepoProvider;

  public final inject.ValueProvider speciesRepoProvider;

  public final inject.ValueProvider formRepoProvider;

  public final inject.ValueProvider moveRepoProvider;

  public final inject.ValueProvider eggGroupRepoProvider;

  public final inject.ValueProvider evolutionRepoProvider;

  public final inject.ValueProvider natureRepoProvider;

  public final inject.ValueProvider itemRepoProvider;

  public final inject.ValueProvider pokemonRepoProvider;

  public final inject.ValueProvider regionalRepoProvider;

  public SingletonComponent() {

    // Ids must match ModuleProvider's cases. speciesRepoProvider gets id 1, a PokedexLoader, and
    // formRepoProvider id 2, a BattleInfoRepository, whatever the field names say.
    this.abilityRepoProvider = scope.CachedProvider.of(new ModuleProvider(0));
    this.speciesRepoProvider = scope.CachedProvider.of(new ModuleProvider(1));
    this.formRepoProvider = scope.CachedProvider.of(new ModuleProvider(2));
    this.moveRepoProvider = scope.CachedProvider.of(new ModuleProvider(3));
    this.eggGroupRepoProvider = scope.CachedProvider.of(new ModuleProvider(4));
    this.evolutionRepoProvider = scope.CachedProvider.of(new ModuleProvider(5));
    this.natureRepoProvider = scope.CachedProvider.of(new ModuleProvider(6));
    this.itemRepoProvider = scope.CachedProvider.of(new ModuleProvider(7));
    this.pokemonRepoProvider = scope.CachedProvider.of(new ModuleProvider(8));
    this.regionalRepoProvider = scope.CachedProvider.of(new ModuleProvider(9));
  }
}
