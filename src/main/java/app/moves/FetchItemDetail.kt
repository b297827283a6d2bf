package app.moves

import com.welbetec.pokedex.viewmodel.ItemDetailViewModel

internal suspend fun fetchItemDetail(viewModel: ItemDetailViewModel, itemId: Int) {
    val item = viewModel.repository.loadItem(itemId.toString())
    // A missing item leaves the previously selected item in place.
    if (item != null) {
        viewModel.selectedItem.value = item
    }
}
