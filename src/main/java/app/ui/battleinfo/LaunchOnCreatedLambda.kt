package app.ui.battleinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.moves.launchPokemonListLoad
import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnCreatedLambda(
    val fragment: PokemonDataListBottomSheetDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    /** Runs this block in the sheet's view lifecycle. */
    fun start() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { invoke(this) }
    }

    /** Each time the view is created the list loads again (PokemonListRefreshCoroutine's load). */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses CREATED, so the refresh runs over a wider part of the lifecycle than STARTED event
        // collection.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launchPokemonListLoad(fragment.getViewModel())
        }
    }
}
