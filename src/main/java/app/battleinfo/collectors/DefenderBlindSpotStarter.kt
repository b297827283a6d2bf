/*
 * Runs DefenderBlindSpotCollector in the view's lifecycleScope; repeatOnLifecycle restarts it each
 * time the view reaches STARTED and cancels it when the view stops, and everything ends when the
 * view is destroyed.
 */
package app.battleinfo.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment
import kotlinx.coroutines.launch

/** Starts the collection of the blind-spot results for the fragment's view lifecycle. */
fun startDefenderBlindSpotCollection(fragment: DefenderBlindSpotFragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch { DefenderBlindSpotStarter(fragment) }
}

internal suspend fun DefenderBlindSpotStarter(fragment: DefenderBlindSpotFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DefenderBlindSpotCollector(fragment)
    }
}
