/*
 * Keeps the fragment's results list in step with the blind-spot view model's state flow. start
 * launches run in the view lifecycle scope, and repeatOnLifecycle collects only while the view is
 * at least STARTED, restarting collection after each stop.
 */
package app.pokedex.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.model.PokemonEffectivenessPreview
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment
import kotlinx.coroutines.launch

class BlindSpotLifecycleJob(private val fragment: AttackerBlindSpotFragment) {
    fun start() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { run() }
    }

    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getBlindSpotViewModel().state.collect { list ->
                @Suppress("UNCHECKED_CAST")
                val results = fragment.results as MutableList<PokemonEffectivenessPreview>
                // The list is cleared and refilled in place, so anything holding the same list
                // reference sees the new items.
                results.clear()
                results.addAll(list)
            }
        }
    }
}
