package app.moves

import com.welbetec.pokedex.model.CommonInfoType
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel
import kotlinx.coroutines.flow.update

/**
 * Loader for target common info body.
 * @param type The common info type.
 * @param index The common info index.
 */
private suspend fun CommonInfoLoader(
    model: CommonInfoDetailViewModel,
    type: CommonInfoType,
    index: Int,
) {
    // As an expression, this when must cover every CommonInfoType.
    model.selectedItem.update {
        when (type) {
            CommonInfoType.Weather -> {
                model.repository.findWeather(index = index)
            }

            CommonInfoType.Terrain -> {
                model.repository.findTerrain(index = index)
            }

            CommonInfoType.Status -> {
                // Each status extra gets its type from its move detail, one load per extra. An
                // extra whose detail is null keeps its current type.
                model.repository.findStatus(index = index).apply {
                    extras.forEach {
                        val detail = model.moveRepository.loadMoveDetail(it.id)
                        if (detail != null) {
                            it.type = PokemonType.getType(detail.optString("type"))
                        }
                    }
                }
            }
        }
    }
}
