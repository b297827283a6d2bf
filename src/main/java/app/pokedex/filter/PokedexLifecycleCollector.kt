package app.pokedex.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment
import kotlinx.coroutines.launch

/**
 * Suspends the caller until the view lifecycle is destroyed, which cancels the collection.
 */
suspend fun PokedexFragment.collectPokedexLifecycle() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
    Lifecycle.State.CREATED) {
    launch { viewModel.refreshEvent.collect(RefreshPokedexCoroutine(this@collectPokedexLifecycle)) }
}
