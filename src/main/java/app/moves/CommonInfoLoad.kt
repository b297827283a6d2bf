/*
 * Refills the view model's items from the repository for the weather, terrain or status type, then
 * publishes id and name pairs to the type filter flow. The class only wraps this suspend call in a
 * SuspendJob.
 */
package app.moves

import app.pokedex.commoninfo.NameDataItem
import com.welbetec.pokedex.model.CommonInfoType
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class CommonInfoLoad(viewModel: CommonInfoListViewModel, type: CommonInfoType, unused: Continuation<*>?) : SuspendJob({ loadCommonInfo(viewModel, type) })

suspend fun loadCommonInfo(viewModel: CommonInfoListViewModel, type: CommonInfoType) {
    viewModel.items.clear()
    // Any other type leaves the list empty after the clear above, and the filter then gets an
    // empty list.
    viewModel.items += when (type) {
        CommonInfoType.Weather -> viewModel.repository.loadWeathers()
        CommonInfoType.Terrain -> viewModel.repository.loadTerrains()
        CommonInfoType.Status -> viewModel.repository.loadStatuses()
        else -> emptyList()
    }
    viewModel.typeFilter.update { viewModel.items.map { NameDataItem(it.id, it.name, null) } }
}
