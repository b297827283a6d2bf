/*
 * Runs an item lookup as a SuspendJob, storing the repository's item in the view model's selected
 * item.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.ItemDetailViewModel
import kotlin.coroutines.Continuation

class FetchItemDetail(viewModel: ItemDetailViewModel, itemId: Int, unused: Continuation<*>?) : SuspendJob({ fetchItemDetail(viewModel, itemId) })

internal suspend fun fetchItemDetail(viewModel: ItemDetailViewModel, itemId: Int) {
    val item = viewModel.repository.loadItem(itemId.toString())
    // On a null result the earlier selection stays.
    if (item != null) {
        viewModel.selectedItem.value = item
    }
}
