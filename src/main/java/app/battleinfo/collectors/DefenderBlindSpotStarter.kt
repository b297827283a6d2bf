package app.battleinfo.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment

internal suspend fun DefenderBlindSpotStarter(fragment: DefenderBlindSpotFragment) {
    // Collection runs only while the view is STARTED and restarts on each return.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DefenderBlindSpotCollector(fragment)
    }
}
