package ui.ability.detail

import androidx.compose.ui.platform.y2_2
import com.welbetec.pokedex.ui.detail.abilitydetail.AbilityDetailFragment

/**
 * Returns only when selectedAbility completes or the calling coroutine is cancelled.
 */
class AbilityDetailStateCollector(private val fragment: AbilityDetailFragment) {
    suspend fun collect() {
        // 13 picks this fragment's handler in the shared collector class
        fragment.viewModel.value.selectedAbility
            .collect(y2_2(13, fragment))
    }
}
