/*
 * Filters the view model's natures by a case-insensitive substring of the query and publishes
 * copies to state, with NatureListFilterJob running it as a SuspendJob.
 */
package app.moves

import com.welbetec.pokedex.model.NatureItem
import com.welbetec.pokedex.viewmodel.NatureListViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class NatureListFilterJob(viewModel: NatureListViewModel, query: String, unused: Continuation<*>?) : SuspendJob({ viewModel.filterNatureList(query) })

internal suspend fun NatureListViewModel.filterNatureList(query: String) {
    var list = mutableListOf<NatureItem>()
    list.addAll(natures)

    // A blank query keeps every nature; otherwise query "AD" matches "Adamant", since both sides
    // are lowercased.
    if (query.isNotBlank()) {
        list = list.filter { nature ->
            val name = nature.name.lowercase()
            val prompt = query.lowercase()
            name.contains(prompt)
        }.toMutableList()
    }

    state.update { list.map { it.copy() } }
}
