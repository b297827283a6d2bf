/*
 * Runs as a SuspendJob whose run() collects the fragment's ability state, starting the collection
 * each time the view lifecycle reaches STARTED and cancelling it when the lifecycle drops below
 * that.
 */
package ui.ability.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.detail.abilitydetail.AbilityDetailFragment
import app.moves.SuspendJob
import kotlin.coroutines.Continuation

class AbilityDetailLaunchCollector(private val fragment: AbilityDetailFragment, unused: Continuation<*>? = null) : SuspendJob() {
    override suspend fun run() = collect()

    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AbilityDetailStateCollector(fragment).collect()
        }
    }
}
