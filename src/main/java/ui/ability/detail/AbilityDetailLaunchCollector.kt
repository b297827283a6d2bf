package ui.ability.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.detail.abilitydetail.AbilityDetailFragment

class AbilityDetailLaunchCollector(private val fragment: AbilityDetailFragment) {
    suspend fun collect() {
        // Uses the view's lifecycle: collection begins at STARTED, is cancelled below it, and
        // starts again when STARTED returns.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AbilityDetailStateCollector(fragment).collect()
        }
    }
}
