package app.moves

import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.viewmodel.PokemonListViewModel
import kotlinx.coroutines.flow.update
import app.download.state.PokemonSprites.spriteUrl

/**
 * Loader for complete pokemon list.
 */
private suspend fun PokemonListLoader(
    model: PokemonListViewModel,
) {
    model.state.update {
        // The order from loadCombined is kept and not sorted; each avatar comes from the entry's
        // id.
        model.loader.loadCombined().map {
            PokemonExtPreview(
                id = it.id,
                index = it.index,
                name = it.name,
                avatar = spriteUrl(it.id),
                types = it.types,
            )
        }
    }
}
