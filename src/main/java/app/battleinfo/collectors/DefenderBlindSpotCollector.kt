package app.battleinfo.collectors

import androidx.compose.ui.platform.y2_2
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment

/**
 * Suspends until the state flow ends or the collecting coroutine is cancelled.
 */
internal suspend fun DefenderBlindSpotCollector(fragment: DefenderBlindSpotFragment) {
    fragment.viewModel.state.collect(y2_2(4, fragment))
}
