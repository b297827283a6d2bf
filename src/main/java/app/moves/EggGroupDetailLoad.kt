/*
 * Builds the detail of one egg group and stores it in the view model's selected egg group state.
 * It reads the group's JSON from the repository and turns each species id in its "pokemon" array
 * into a preview taken from the cached dex maps. The previews are sorted by dex index before the
 * state is written. A null repository result writes nothing.
 */
package app.moves

import app.cache.PokedexCache
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import com.welbetec.pokedex.model.EggGroupDetail
import com.welbetec.pokedex.model.PokemonBasicPreview
import com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel
import kotlin.coroutines.Continuation

class EggGroupDetailLoad(viewModel: EggGroupDetailViewModel, eggGroupId: String, unused: Continuation<*>?) : SuspendJob({ loadEggGroupDetail(viewModel, eggGroupId) })

suspend fun loadEggGroupDetail(viewModel: EggGroupDetailViewModel, eggGroupName: String) {
    val eggDetailPartialObtain = viewModel.repository.getEggGroup(eggGroupName)
    if (eggDetailPartialObtain != null) {
        val newList = mutableListOf<PokemonBasicPreview>()
        val pokemonArray = eggDetailPartialObtain.optJSONArray("pokemon")
        if (pokemonArray != null) {
            for (i in 0 until pokemonArray.length()) {
                val speciesId = pokemonArray.optInt(i)
                // Lookup falls through the base dex, form-changing, mega and gigantamax caches in
                // that order. An id found in none of the four is skipped.
                val basicDex = PokedexCache.pokedex[speciesId] ?:
                                PokedexCache.formChanging[speciesId] ?:
                                PokedexCache.mega[speciesId] ?:
                                PokedexCache.gigantamax[speciesId] ?:
                                continue
                // An id without a translated name is also skipped, through the continue inside the
                // constructor arguments.
                newList += PokemonBasicPreview(
                    index = basicDex.index,
                    sprite = ScreenMetrics.spriteUrl(speciesId),
                    name = PokemonTranslations.getPokemonName(speciesId) ?: continue,
                    id = basicDex.id
                )
            }
        }
        newList.sortWith(compareBy { it.index })
        val eggGroupDetail = viewModel.selectedEggGroup
        // Compare-and-set retry loop: it rereads the current value until no other writer got in
        // between. If the group name has no translation, break leaves the state unchanged.
        do {
            val prev = eggGroupDetail.value
            val newEggGroup = EggGroupDetail(
                id = eggGroupName,
                name = PokemonTranslations.getEggGroupName(eggGroupName) ?: break,
                pokemon = newList
            )
        } while (!eggGroupDetail.compareAndSet(prev, newEggGroup))
    }
}
