/*
 * Reloads allItems from the repository under the pendingRequests lock, sorts it and republishes
 * every item as NameDataItem rows.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.ItemListViewModel
import app.pokedex.commoninfo.NameDataItem
import kotlinx.coroutines.sync.withLock
import app.repository.CompositeComparator
import app.moves.PreviewComparator.itemComparator
import com.welbetec.pokedex.model.Item
import kotlin.coroutines.Continuation

class LoadItemList(viewModel: ItemListViewModel, unused: Continuation<*>?) : SuspendJob({ loadItemList(viewModel) })

internal suspend fun loadItemList(viewModel: ItemListViewModel) {
    viewModel.pendingRequests.withLock {
        // Clearing first means a reload replaces the list instead of appending to it, and the lock
        // keeps filterItemList from seeing a half-filled list.
        viewModel.allItems.clear()

        val items = viewModel.repository.loadItems()
        viewModel.allItems.addAll(items)
        viewModel.allItems.sortWith(CompositeComparator(8, itemComparator))

        viewModel.itemCategories.value =
                (viewModel.allItems as List<Item>).map { NameDataItem(it.id, it.name, it.image) }
    }
}
