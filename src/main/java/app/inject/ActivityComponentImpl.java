/*
 * Acts as the fragment-level component in the Hilt graph. ViewModelComponent's fragment builder
 * creates one per build call, and each one holds that activity-level component. It defines no
 * injection methods of its own, so fragments injected through it get nothing beyond what the
 * listed interfaces supply. Its single method passes on the parent's view-model factory factory.
 */
package app.inject;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentImpl implements movedetail.MoveDetailFragmentInjector, itemdetail.ItemDetailFragmentInjector,
    ability.AbilityDetailComponent, commoninfo.CommonInfoDetailFragmentInjector, egggroup.EggGroupDetailFragmentInjector,
    calc.InjectorEntryPoint, battleui.Hilt_PokemonDataListBottomSheetDialogFragment_GeneratedInjector,
    calculator.StatisticCalculateFragment_GeneratedInjector, blindspotui.Hilt_AttackerBlindSpotFragment_GeneratedInjector,
    di.PokemonDataListComponent, blindspot.DefenderBlindSpotInjector, blindspot.DetailListInjector,
    commoninfolist.CommonInfoDataListFragmentInjector, itemlist.ItemDataListFragmentInjector,
    movelist.MoveDataListFragmentInjector, naturelist.NatureListComponent, abilitylist.AbilityDataListFragmentInjector,
    egggrouplist.EggGroupDataListFragmentInjector, regional.RegionalPokedexComponent, filter.FragmentInjector,
    pokedetail.PokemonDetailFragmentInjector, FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

  /**
   * Parent activity-level component, whatever the field name says; it is set once and never
   * reassigned.
   */
  public final ViewModelComponent activityRetainedImpl;

  public ActivityComponentImpl(ViewModelComponent activityRetainedImpl) {
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call yields a fresh factory factory built by the parent.
    return activityRetainedImpl.getHiltInternalFactoryFactory();
  }
}
