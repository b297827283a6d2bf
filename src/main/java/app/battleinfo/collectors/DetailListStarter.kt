package app.battleinfo.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment

internal suspend fun DetailListStarter(fragment: PokemonDetailDataListBottomSheetDialogFragment) {
    // Restarts collection on every STARTED entry, cancelling it on stop, so stopped views receive
    // nothing.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DetailListCollector(fragment)
    }
}
