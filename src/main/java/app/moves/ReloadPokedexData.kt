package app.moves

import com.welbetec.pokedex.viewmodel.PokedexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private suspend fun PokedexViewModel.ReloadPokedexData() {
    reloadMutex.withLock {
        // The selection is cleared first so that the resets and the saved settings start from
        // empty.
        dexSelection.clear()

        resetFilterState()
        resetDexLists()
        resetPokemonTypes()
        resetSelection()

        // Settings are saved on the main dispatcher while reloadMutex is still held.
        withContext(Dispatchers.Main) {
            SaveFilterSettings()
        }
    }
}
