/*
 * Filters the view model's full item list by a case-insensitive substring match on name and
 * publishes the matches as NameDataItem rows in itemCategories.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.ItemListViewModel
import app.pokedex.commoninfo.NameDataItem
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class FilterItemList(viewModel: ItemListViewModel, query: String, unused: Continuation<*>?) : SuspendJob({ filterItemList(viewModel, query) })

internal suspend fun filterItemList(viewModel: ItemListViewModel, query: String) {
    // Holding pendingRequests keeps this from reading allItems while loadItemList is clearing and
    // refilling it.
    viewModel.pendingRequests.withLock {
        var filteredItems = viewModel.allItems.toList()

        // A blank query keeps every item.
        if (query.isNotBlank()) {
            val lowercaseQuery = query.lowercase()
            filteredItems = filteredItems.filter { item ->
                item.name.lowercase().contains(lowercaseQuery)
            }
        }

        viewModel.itemCategories.value =
            filteredItems.map { NameDataItem(it.id, it.name, it.image) }
    }
}
