package app.pokedex.compose

import androidx.compose.ui.platform.y2_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment

class BlindSpotLifecycleJob(private val fragment: AttackerBlindSpotFragment) {
    suspend fun run() {
        // Collection restarts on each STARTED and is cancelled when the view lifecycle drops below
        // it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getBlindSpotViewModel().state.collect(y2_2(3, fragment))
        }
    }
}
