/*
 * Runs DetailListCollector in the sheet's view lifecycleScope; repeatOnLifecycle starts the
 * collection each time the view reaches STARTED and cancels it when the view stops.
 */
package app.battleinfo.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment
import kotlinx.coroutines.launch

/** Starts the collection of the picked Pokémon's detail for the sheet's view lifecycle. */
fun startDetailListCollection(fragment: PokemonDetailDataListBottomSheetDialogFragment) {
    // Call only once the view exists, since viewLifecycleOwner throws otherwise.
    fragment.viewLifecycleOwner.lifecycleScope.launch { DetailListStarter(fragment) }
}

internal suspend fun DetailListStarter(fragment: PokemonDetailDataListBottomSheetDialogFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DetailListCollector(fragment)
    }
}
