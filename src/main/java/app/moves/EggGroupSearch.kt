/*
 * Filters the loaded egg groups by a case-insensitive substring match on the name and publishes
 * copies to the eggGroups flow. A blank query republishes the whole list. It takes the same mutex
 * as the list load, so a search sees either the old list or the finished new one.
 */
package app.moves

import app.pokedex.commoninfo.NameDataItem
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class EggGroupSearch(viewModel: EggGroupListViewModel, query: String, unused: Continuation<*>?) : SuspendJob({ searchEggGroups(viewModel, query) })

suspend fun searchEggGroups(viewModel: EggGroupListViewModel, initialQuery: String) {
    viewModel.pendingRequests.withLock {
        // Filtering works on a snapshot rather than on the shared list.
        var currentList = (viewModel.eggGroupList as List<NameDataItem>).toList()
        if (initialQuery.isNotBlank()) {
            val query = initialQuery.lowercase()
            currentList = currentList.filter {
                it.name.lowercase().contains(query)
            }
        }
        viewModel.eggGroups.let { eggGroupsFlow ->
            do {
                val prev = eggGroupsFlow.value
                val newEggGroupsList = currentList.map(NameDataItem::copy)
            } while (!eggGroupsFlow.compareAndSet(prev, newEggGroupsList))
        }
    }
}
