/*
 * Starts list loading on the fragment's view model each time its view lifecycle reaches CREATED,
 * and suspends until that lifecycle is destroyed.
 */
package app.pokedex.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.moves.LoadPokedexLists
import kotlinx.coroutines.Dispatchers
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment
import kotlinx.coroutines.launch

suspend fun PokedexFragment.collectPokedexLifecycle() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
    Lifecycle.State.CREATED) {
    // The work runs in viewModelScope on Dispatchers.IO, so it is not cancelled when the repeat
    // block is.
    launch { getViewModel().let { vm -> vm.viewModelScope.launch(Dispatchers.IO) { vm.LoadPokedexLists() } } }
}
