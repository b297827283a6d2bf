/*
 * Publishes the combined pokemon list as previews with sprite URLs, in the order the repository
 * returns them. The public launcher starts the private loader on the IO dispatcher in the view
 * model's scope.
 */
package app.moves

import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.viewmodel.PokemonListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.download.state.ScreenMetrics.spriteUrl
import kotlinx.coroutines.flow.MutableStateFlow

/** Loads the whole list in the view model's scope. */
fun launchPokemonListLoad(model: PokemonListViewModel) {
    model.viewModelScope.launch(Dispatchers.IO) { PokemonListLoader(model) }
}


/**
 * Loader for complete pokemon list.
 */
private suspend fun PokemonListLoader(
    model: PokemonListViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    (model.pokemonListState as MutableStateFlow<Any?>).update {
        // Unlike the filter, no sorting is done here, so the list keeps the order of loadCombined.
        model.repo.loadCombined().map {
            PokemonExtPreview(
                id = it.id,
                index = it.index,
                name = it.name,
                sprite = spriteUrl(it.id),
                types = it.types,
            )
        }
    }
}
