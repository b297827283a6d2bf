package commoninfo.coroutines

import com.welbetec.pokedex.ui.commoninfo.commoninfo.CommonInfoDataListFragment
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel

/**
 * Collects the [CommonInfoListViewModel.typeFilter] flow of the fragment's view model
 * and hands each emitted value to the fragment.
 */
internal suspend fun collectViewModel(fragment: CommonInfoDataListFragment) {
    // Suspends until the flow ends or collection is cancelled, so code after this call waits.
    (fragment.viewModelLazy.value as CommonInfoListViewModel).typeFilter.collect { filter ->
        with(fragment) {
            // Apply the filter
            val currentFilter = filter
            adapter.filter(currentFilter)
        }
    }
}
