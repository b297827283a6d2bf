package app.battleinfo.collectors

import com.welbetec.pokedex.model.PokemonEffectivenessPreview
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment

/**
 * Suspends until the state flow ends or the collecting coroutine is cancelled.
 * Each list replaces the shown results.
 */
internal suspend fun DefenderBlindSpotCollector(fragment: DefenderBlindSpotFragment) {
    fragment.viewModel.state.collect { list ->
        @Suppress("UNCHECKED_CAST")
        val results = fragment.extraPreviews as MutableList<PokemonEffectivenessPreview>
        results.clear()
        results.addAll(list)
    }
}
