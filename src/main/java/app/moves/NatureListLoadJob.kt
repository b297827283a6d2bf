/*
 * Rebuilds natures from the repository's nature JSON, resolving the raised and lowered stats by
 * nickname and the name by translation, then sorts and publishes copies to state. Unlike the move
 * loader, it takes no lock around the rebuild.
 */
package app.moves

import com.welbetec.pokedex.model.NatureItem
import com.welbetec.pokedex.model.Stats
import com.welbetec.pokedex.viewmodel.NatureListViewModel
import app.moves.PreviewComparator
import app.download.state.PokemonTranslations
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class NatureListLoadJob(viewModel: NatureListViewModel, unused: Continuation<*>?) : SuspendJob({ viewModel.loadNatureList() })

internal suspend fun NatureListViewModel.loadNatureList() {
    natures.clear()
    val json = repository.loadNatures()
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val tmp = json.optJSONObject(key) ?: continue

        val increasedStatStr = tmp.optString("increasedStat")
        val decreasedStatStr = tmp.optString("decreasedStat")

        // An absent or blank stat field yields null without calling getByNickName.
        val increasedStat = if (increasedStatStr.isNotBlank()) {
            Stats.getByNickName(increasedStatStr)
        } else {
            null
        }

        val decreasedStat = if (decreasedStatStr.isNotBlank()) {
            Stats.getByNickName(decreasedStatStr)
        } else {
            null
        }

        // Natures without a translated name are dropped, and key.toInt runs only for those that
        // have one.
        PokemonTranslations.getNatureName(key)?.let { name ->
            natures.add(NatureItem(key.toInt(), name, increasedStat, decreasedStat))
        }
    }

    natures.sortWith { a, b -> PreviewComparator.natureItemComparator.invoke(a, b) as Int }
    // Publishing a mapped copy keeps state independent of the natures list that the next load
    // clears.
    state.update { natures.map { it.copy() } }
}
