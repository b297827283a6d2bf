/*
 * Applies the view model's category, damage-class and search filters to all moves, sorts the
 * result and publishes it to typeFilter.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.MoveListViewModel
import kotlinx.coroutines.sync.withLock
import app.repository.CompositeComparator
import app.moves.PreviewComparator.moveListItemComparator
import kotlin.coroutines.Continuation

class FilterMoveList(viewModel: MoveListViewModel, unused: Continuation<*>?) : SuspendJob({ filterMoveList(viewModel) })

internal suspend fun filterMoveList(viewModel: MoveListViewModel) {
    viewModel.pendingRequests.withLock {
        var filteredMoves = viewModel.allMoves.toList()

        // categoryFilter is matched against each move's type and powerFilter against its
        // damageClass; a null filter leaves the list as is.
        viewModel.categoryFilter.value?.let { category ->
            filteredMoves = filteredMoves.filter { it.type == category }
        }

        viewModel.powerFilter.value?.let { power ->
            filteredMoves = filteredMoves.filter { it.damageClass == power }
        }

        // The search is a case-insensitive substring match on the move name, skipped when the
        // query is blank.
        if (viewModel.searchQuery.value.isNotBlank()) {
            val lowercaseQuery = viewModel.searchQuery.value.lowercase()
            filteredMoves = filteredMoves.filter { move ->
                move.name.lowercase().contains(lowercaseQuery)
            }
        }

        filteredMoves = filteredMoves.sortedWith(
            CompositeComparator(10, moveListItemComparator)
        )

        viewModel.typeFilter.value = filteredMoves.toList()
    }
}
