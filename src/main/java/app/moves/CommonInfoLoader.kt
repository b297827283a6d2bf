/*
 * Fills the common info detail view model's selected item with a weather, terrain or status record
 * looked up by index, chosen by the given info type. A status record also gets the type of each of
 * its extras filled in from move details.
 */
package app.moves

import com.welbetec.pokedex.model.CommonInfoType
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Passes SuspendJob a lambda that calls the private suspend loader with the same view model, type
 * and index.
 */
class CommonInfoLoader(model: CommonInfoDetailViewModel, type: CommonInfoType, index: Int, unused: Continuation<*>?) : SuspendJob({ CommonInfoLoader(model, type, index) })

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
    model.selectedItem.update {
        when (type) {
            CommonInfoType.Weather -> {
                model.repository.findWeather(id = index)
            }

            CommonInfoType.Terrain -> {
                model.repository.findTerrain(id = index)
            }

            CommonInfoType.Status -> {
                // Each extra whose move detail is found gets its type from that detail's "type"
                // field; extras with no detail keep their type as it was.
                model.repository.findStatus(id = index).apply {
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
