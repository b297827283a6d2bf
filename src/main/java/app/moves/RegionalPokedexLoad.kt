/*
 * Builds the regional dex entries for one generation and publishes them to regionalPokedexes. Each
 * dex is a JSON object that maps regional entry number to national number. Generations 1 and 2 are
 * generated in place, and the rest come from the repository. A second pass picks the game label
 * from the generation and the dex's position in the list. It then emits one RegionalPokedex per
 * entry, with sprite URL and translated name.
 */
package app.moves

import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.RegionalPokedex
import com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import kotlin.coroutines.Continuation

class RegionalPokedexLoad(viewModel: RegionalPokedexViewModel, generation: Int, unused: Continuation<*>?) : SuspendJob({ loadRegionalPokedex(viewModel, generation) })

suspend fun loadRegionalPokedex(viewModel: RegionalPokedexViewModel, generation: Int) {
    val entryObjects = when(generation) {
        // Entry numbers equal national numbers here, so these dexes are built in place
        1 -> {
            // There are two dexes: index 0 is the 151-entry RGB one and index 1 the LGPE one. The
            // LGPE dex adds entries 152 and 153, which point at national numbers 808 and 809.
            val array = arrayOf(JSONObject(), JSONObject())
            for (i in 1..151) {
                array[0].put(i.toString(), i.toString())
            }
            for (i in 1..151) {
                array[1].put(i.toString(), i.toString())
            }
            array[1].put("152", "808")
            array[1].put("153", "809")
            listOf(*array)
        }
        2 -> {
            // A single dex of 251 entries, each mapped to itself.
            val array = arrayOf(JSONObject())
            for (i in 1..251) {
                array[0].put(i.toString(), i.toString())
            }
            listOf(*array)
        }
        // Generation 3 and later are loaded from the repository. Any value outside 1 to 9,
        // including 0 or negatives, falls to the Paldea load.
        3 -> viewModel.repository.loadHoennPokedexes()
        4 -> viewModel.repository.loadSinnohPokedexes()
        5 -> viewModel.repository.loadUnovaPokedexes()
        6 -> viewModel.repository.loadKalosPokedexes()
        7 -> viewModel.repository.loadAlolaPokedexes()
        8 -> viewModel.repository.loadGalarPokedexes()
        9 -> viewModel.repository.loadHisuiPokedex()
        else -> viewModel.repository.loadPaldeaPokedex()
    }

    val newList = mutableListOf<RegionalPokedex>()
    for ((i, entryObject) in entryObjects.withIndex()) {
        // The label depends on position. For example, generation 6 with i = 2 gives the mountain
        // Kalos string, and generation 8 maps index 2 or any later one to Crown Tundra.
        val text = when(generation) {
            1 -> {
                if (i == 0) R.string.pokedex_rgb
                else R.string.pokedex_lgpe
            }
            2 -> R.string.pokedex_gsc
            3 -> {
                if (i == 0) R.string.pokedex_rse
                else R.string.pokedex_oras
            }
            4 -> {
                if (i == 0) R.string.pokedex_dp
                else R.string.pokedex_plantinum
            }
            5 -> {
                if (i == 0) R.string.pokedex_bw
                else R.string.pokedex_bw2
            }
            6 -> {
                when (i) {
                    0 -> R.string.pokedex_coastal_kalos
                    1 -> R.string.pokedex_central_kalos
                    else -> R.string.pokedex_moutain_kalos
                }
            }
            7 -> {
                if (i == 0) R.string.pokedex_sm
                else R.string.pokedex_usum
            }
            8 -> {
                when (i) {
                    0 -> R.string.pokedex_ss
                    1 -> R.string.pokedex_isle_of_armor
                    else -> R.string.pokedex_crown_tundra
                }
            }
            9 -> R.string.pokedex_la
            else -> {
                if (i == 0) R.string.pokedex_sv
                else if (i == 1) R.string.pokedex_kitakami
                else R.string.pokedex_blueberry_academy
            }
        }
        // A null dex is skipped after its index has been counted, so later dexes keep their
        // labels.
        val keys = entryObject?.keys() ?: continue
        for (iter in keys)  {
            // Keys must be numeric strings, because toInt throws otherwise. optInt also accepts
            // numeric string values such as the "808" stored above.
            val entryNumber = iter.toInt()
            val national = entryObject.optInt(iter)
            val sprite = ScreenMetrics.spriteUrl(national)
            // A missing translation gives an empty name instead of dropping the entry, unlike the
            // egg group loaders.
            val localizedName = PokemonTranslations.getPokemonName(national) ?: ""
            newList += RegionalPokedex(
                gameRes = text,
                regionalIndex = entryNumber,
                nationalIndex = national,
                sprite = sprite,
                name = localizedName
            )
        }
    }
    // No sorting is done, so the order follows the dex order and then each object's key iteration.
    // Entries are copied before they are published.
    viewModel.regionalPokedexes.update { newList.map { it.copy() } }
}
