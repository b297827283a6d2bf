package ui.ability.detail

import com.welbetec.pokedex.ui.detail.abilitydetail.AbilityDetailFragment

/**
 * Returns only when selectedAbility completes or the calling coroutine is cancelled.
 */
class AbilityDetailStateCollector(private val fragment: AbilityDetailFragment) {
    suspend fun collect() {
        // 13 picks this fragment's handler in the shared collector class
        fragment.viewModel.value.selectedAbility
            .collect { fragment.uiState.value = it }
    }
}
