package app.moves

import com.welbetec.pokedex.viewmodel.PokedexViewModel
import kotlinx.coroutines.sync.withLock

 suspend fun PokedexViewModel.LoadPokedexLists() {
        // Clearing and refilling happen under the mutex, so the reload that follows sees all four
        // lists complete.
        reloadMutex.withLock {
            allDexes.clear()
            megaDexes.clear()
            formChangingDexes.clear()
            gigantamaxDexes.clear()
            shownDexes.clear()

            allDexes.addAll(pokedexLoader.loadAll())
            megaDexes.addAll(pokedexLoader.loadMega())
            formChangingDexes.addAll(pokedexLoader.loadFormChanging())
            gigantamaxDexes.addAll(pokedexLoader.loadGigantamax())
        }
        ReloadPokedexData()
    }
