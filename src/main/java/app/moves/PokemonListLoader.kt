package app.moves

import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.viewmodel.PokemonListViewModel
import kotlinx.coroutines.flow.update
import app.download.state.ScreenMetrics.spriteUrl
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loader for complete pokemon list.
 */
suspend fun PokemonListLoader(
    model: PokemonListViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    (model.pokemonListState as MutableStateFlow<Any?>).update {
        // The order from loadCombined is kept and not sorted; each avatar comes from the entry's
        // id.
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
