/*
 * Builds a MoveDetail for one move and publishes it to the view model. The repository's move JSON
 * supplies type, damage class, accuracy, power, priority and PP, and PokemonTranslations supplies
 * name and flavor text. Each learner id is resolved against the PokedexCache maps and a translated
 * name, and the learner list is sorted before the detail is assembled. If the move JSON is
 * missing, nothing is published.
 */
package app.moves

import com.welbetec.pokedex.model.DamageClass
import com.welbetec.pokedex.model.MoveDetail
import com.welbetec.pokedex.model.PokemonBasicPreview
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.viewmodel.MoveDetailViewModel
import app.cache.PokedexCache
import app.moves.PreviewComparator.basicComparator
import kotlin.coroutines.Continuation
import app.repository.CompositeComparator
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics.spriteUrl

class FetchMoveDetail(viewModel: MoveDetailViewModel, moveId: Int, unused: Continuation<*>?) : SuspendJob({ fetchMoveDetail(viewModel, moveId) })

internal suspend fun fetchMoveDetail(viewModel: MoveDetailViewModel, moveId: Int) {
    // Returning early keeps the previous selectedMove in place.
    val moveDetailJson = viewModel.repository.loadMoveDetail(moveId) ?: return
    val name = PokemonTranslations.getMoveName(moveId.toString())
    val type = PokemonType.getType(moveDetailJson.optString("type"))
    val damageClass = DamageClass.getDamageClass(moveDetailJson.optInt("damageClass"))
    val learned = mutableListOf<PokemonBasicPreview>()
    val learnedByPokemonJsonArray = moveDetailJson.optJSONArray("learnedByPokemon")

    if (learnedByPokemonJsonArray != null) {
        for (i in 0 until learnedByPokemonJsonArray.length()) {
            val dexId = learnedByPokemonJsonArray.optInt(i)
            // Look the entry up in each dex map in turn until one has it
            val learnedByPokemon = PokedexCache.pokedex[dexId] ?:
                PokedexCache.formChanging[dexId] ?:
                PokedexCache.mega[dexId] ?:
                PokedexCache.gigantamax[dexId]

            // Learners missing from every cache map, or without a translated name, are left out of
            // the list.
            if (learnedByPokemon != null) {
                PokemonTranslations.getPokemonName(dexId)?.let {
                    // The id and index come from the cached entry, but the sprite is built from
                    // the looked-up dexId.
                    learned.add(PokemonBasicPreview(
                        id = learnedByPokemon.id,
                        index = learnedByPokemon.index,
                        name = it,
                        sprite = spriteUrl(dexId)
                    ))
                }
            }
        }
    }

    // The learner order shown is the one basicComparator, wrapped in CompositeComparator, gives.
    learned.sortWith(CompositeComparator(9, basicComparator))

    // A missing translated name falls back to Unknown and missing flavor text to an empty string;
    // stateChanges always starts empty.
    val extractedMoveDetail = MoveDetail(
        id = moveId,
        name = name ?: "Unknown",
        type = type,
        damageClass = damageClass,
        learnedByPokemon = learned,
        accuracy = moveDetailJson.optString("accuracy"),
        power = moveDetailJson.optString("power"),
        priority = moveDetailJson.optInt("priority"),
        pp = moveDetailJson.optInt("pp"),
        stateChanges = mutableListOf(),
        flavorText = PokemonTranslations.getMoveFlavorText(moveId.toString()) ?: ""
    )
    viewModel.selectedMove.value = extractedMoveDetail
}
