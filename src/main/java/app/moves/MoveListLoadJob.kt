/*
 * Rebuilds the view model's move list from the repository's move-preview JSON and publishes a
 * sorted, copied snapshot to typeFilter. MoveListLoadJob only wraps loadMoveList in a SuspendJob.
 * The whole rebuild runs while holding the pendingRequests lock, so clearing, refilling, sorting
 * and publishing allMoves happen as one step relative to other holders of that lock.
 */
package app.moves

import com.welbetec.pokedex.model.DamageClass
import com.welbetec.pokedex.model.MoveListItem
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.viewmodel.MoveListViewModel
import app.moves.PreviewComparator
import app.download.state.PokemonTranslations
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import app.repository.CompositeComparator
import kotlin.coroutines.Continuation

class MoveListLoadJob(viewModel: MoveListViewModel, unused: Continuation<*>?) : SuspendJob({ viewModel.loadMoveList() })

internal suspend fun MoveListViewModel.loadMoveList() {
    pendingRequests.withLock {
        allMoves.clear()
        val json = repository.loadMovePreviews()
        // A null JSON leaves allMoves empty, but the sort and publish below still run, so
        // subscribers receive an empty list.
        json?.also {
            val keys = it.keys()
            while (keys.hasNext()) {
                // The key is parsed with toInt only after the name lookup, so a non-numeric key
                // that has a translated name throws NumberFormatException and ends the load; key
                // "904" is kept and "905" is skipped.
                val key = keys.next()
                val tmp = it.optJSONObject(key) ?: continue
                val name = PokemonTranslations.getMoveName(key)
                    ?.ifBlank { null }
                    ?: continue
                // only ids inside the supported move range are listed
                val id = key.toInt().takeIf { value -> value in 0 until 905 } ?: continue
                val damageClass = DamageClass.getDamageClass(tmp.optInt("damageClass"))
                val power = tmp.optString("power")
                val type = PokemonType.getType(tmp.optString("type"))
                // Entries with a non-object value or a missing or blank translated name never
                // reach this point.
                allMoves.add(MoveListItem(id, name, type, damageClass, power))
            }
        }

        allMoves.sortWith(CompositeComparator(9, PreviewComparator.moveListItemAltComparator))
        // The snapshot is a new list built by map, so the next clear() of allMoves does not empty
        // what subscribers already hold.
        typeFilter.update { (allMoves as List<MoveListItem>).map { move -> move.copy() } }
    }
}
