package naturelist.ui

import com.welbetec.pokedex.ui.commoninfo.nature.NatureDataListFragment

/**
 * Collects the nature list view model's state and passes each emitted list to the fragment's
 * binder filter, suspending for as long as it collects.
 */
suspend fun collectNatureEvents(fragment: NatureDataListFragment) {
    (fragment.viewModel.value as com.welbetec.pokedex.viewmodel.NatureListViewModel).state.collect { fragment.natureItemBinder.filter(it as List<Any>) }
}
