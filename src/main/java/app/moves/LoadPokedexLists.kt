package app.moves

import com.welbetec.pokedex.viewmodel.PokedexViewModel
import kotlinx.coroutines.sync.withLock

 private suspend fun PokedexViewModel.LoadPokedexLists() {
        // Clearing and refilling happen under reloadMutex, so combineDexes sees all four lists
        // complete.
        reloadMutex.withLock {
            allDexes.clear()
            megaDexes.clear()
            formDexes.clear()
            gigantamaxDexes.clear()
            dexSelection.clear()

            allDexes += loader.loadAll()
            megaDexes += loader.loadMega()
            formDexes += loader.loadFormChanging()
            gigantamaxDexes += loader.loadGigantamax()

            combineDexes()
        }
    }
