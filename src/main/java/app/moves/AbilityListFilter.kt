/*
 * Narrows the view model's full ability list to names containing the current search query,
 * ignoring case, and publishes copies of the matches to the abilities flow. It holds
 * pendingRequests so it cannot interleave with a list reload.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.AbilityListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import app.pokedex.commoninfo.NameDataItem
import kotlin.coroutines.Continuation

class AbilityListFilter(viewModel: AbilityListViewModel, unused: Continuation<*>?) : SuspendJob({ viewModel.AbilityListFilter() })

private suspend fun AbilityListViewModel.AbilityListFilter() {
    pendingRequests.withLock {
        val query = searchQuery.value
        val currentAbilities = allAbilities.toList()
        
        // A blank or whitespace-only query keeps every ability.
        val filteredAbilities = if (query.isBlank()) {
            currentAbilities
        } else {
            currentAbilities.filter { ability ->
                ability.name.lowercase().contains(query.lowercase())
            }
        }

        abilities.update { (filteredAbilities as List<NameDataItem>).map(NameDataItem::copy) }
    }
}
