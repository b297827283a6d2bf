package app.moves

import app.pokedex.commoninfo.NameDataItem
import com.welbetec.pokedex.model.CommonInfoType
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel
import kotlinx.coroutines.flow.update

suspend fun loadCommonInfo(viewModel: CommonInfoListViewModel, type: CommonInfoType) {
    viewModel.items.clear()
    // Only weather, terrain and status have loaders; any other type leaves items empty, so
    // typeFilter is also set to an empty list.
    viewModel.items += when (type) {
        CommonInfoType.WEATHER -> viewModel.repository.loadWeathers()
        CommonInfoType.TERRAIN -> viewModel.repository.loadTerrains()
        CommonInfoType.STATUS -> viewModel.repository.loadStatuses()
        else -> emptyList()
    }
    viewModel.typeFilter.update { viewModel.items.map { NameDataItem(it.id, it.name, null) } }
}
