/*
 * Rebuilds the full egg group list under the pendingRequests mutex, so it cannot interleave with a
 * search. Each key of the repository's egg group object becomes an item with that key as its
 * integer id and its translated name. Keys without a name are dropped, and the result is sorted by
 * id.
 */
package app.moves

import app.download.state.PokemonTranslations
import app.pokedex.commoninfo.NameDataItem
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class EggGroupListLoad(viewModel: EggGroupListViewModel, unused: Continuation<*>?) : SuspendJob({ loadEggGroupList(viewModel) })

suspend fun loadEggGroupList(viewModel: EggGroupListViewModel) {
    viewModel.pendingRequests.withLock {
        viewModel.eggGroupList.clear()
        val eggGroupsDefinition = viewModel.repository.loadEggGroups()
        for (key in eggGroupsDefinition.keys()) {
            val name = PokemonTranslations.getEggGroupName(key) ?: continue
            viewModel.eggGroupList += NameDataItem(key.toInt(), name, null)
        }
        (viewModel.eggGroupList as ArrayList<NameDataItem>).sortWith(compareBy { it.id })
        viewModel.eggGroups.let {
            do {
                val prev = it.value
                // Copies of each item are published, so the flow holds objects separate from
                // eggGroupList, which the next load clears and refills.
                val newEggGroup = (viewModel.eggGroupList as List<NameDataItem>).map(NameDataItem::copy)
            } while (!it.compareAndSet(prev, newEggGroup))
        }
    }
}
