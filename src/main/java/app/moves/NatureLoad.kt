/*
 * Reads the nature definitions from the repository and publishes one NatureItem per numeric key to
 * the natures flow. Each entry's increasedStat and decreasedStat nicknames are mapped to Stats
 * values. Entries that are not objects, or that have no translated name, are skipped.
 */
package app.moves

import app.download.state.PokemonTranslations
import com.welbetec.pokedex.model.NatureItem
import com.welbetec.pokedex.model.Stats
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel
import kotlinx.coroutines.flow.update

suspend fun loadNatures(viewModel: StatisticCalcViewModel) {
    val rawList = viewModel.repository.loadNatures()
    val newList = mutableListOf<NatureItem>()
    for (key in rawList.keys()) {
        val body = rawList.optJSONObject(key) ?: continue
        val increased = body.optString("increasedStat")
        val decreased = body.optString("decreasedStat")
        // optString gives an empty string for a missing field, so a nature without a stat change
        // gets null on both sides.
        val increasedNature = if (increased.isNullOrBlank()) null else Stats.getByNickName(increased)
        val decreasedNature = if (decreased.isNullOrBlank()) null else Stats.getByNickName(decreased)
        val localizedName = PokemonTranslations.getNatureName(key) ?: continue
        newList += NatureItem(
            id = key.toInt(),
            name = localizedName,
            increasedStat = increasedNature,
            decreasedStat = decreasedNature
        )
    }
    viewModel.natures.update { newList }
}
