/*
 * Rebuilds shownDexes under reloadMutex by applying the filter-type, type and keyword filters,
 * then the sort. Settings are saved and the list is published on the main dispatcher.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.PokedexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun PokedexViewModel.ReloadPokedexData() {
    reloadMutex.withLock {
        shownDexes.clear()

        PokedexViewModel.filterByFilterType(this)
        PokedexViewModel.filterByTypes(this)
        PokedexViewModel.filterByKeyword(this)
        PokedexViewModel.sortShownDexes(this)

        withContext(Dispatchers.Main) {
            SaveFilterSettings()
        }
    }
}
