package app.inject;

/**
 * One component implements every fragment injector listed; its only state is the
 * ViewModelComponent it was built from.
 */
public final class ActivityComponentImpl implements app.ability.AbilityFragmentInjector, app.about.AboutFragmentInjector,
    app.battleinfo.collectors.CollectorListFragmentInjector, app.battleinfo.collectors.CollectorDetailFragmentInjector,
    app.blindspot.BlindSpotFragmentInjector, app.calc.CalcFragmentInjector, app.commoninfo.CommonInfoFragmentInjector,
    app.egggroup.EggGroupFragmentInjector, app.evolution.EvolutionFragmentInjector, app.item.ItemFragmentInjector,
    app.move.MoveFragmentInjector, app.nature.NatureFragmentInjector, app.pokedex.list.PokedexListFragmentInjector,
    app.pokemon.PokemonFragmentInjector, app.regional.RegionalFragmentInjector, app.search.SearchFragmentInjector,
    app.settings.SettingsFragmentInjector, app.statistic.StatisticFragmentInjector,
    app.pokedex.detail.DetailInfoFragmentInjector, app.pokedex.detail.DetailMoveFragmentInjector,
    app.pokedex.detail.DetailStatFragmentInjector, app.type.TypeFragmentInjector,
    app.viewmodel.FragmentFactoryEntryPoint, component.ComponentMarker {

  /**
   * Despite its name, this field holds a ViewModelComponent, not an ActivityRetainedImpl.
   */
  public final ViewModelComponent activityRetainedImpl;

  public ActivityComponentImpl(ViewModelComponent activityRetainedImpl) {
    this.activityRetainedImpl = activityRetainedImpl;
  }
}
