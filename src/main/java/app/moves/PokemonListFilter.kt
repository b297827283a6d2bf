package app.moves

import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.viewmodel.PokemonListViewModel
import kotlinx.coroutines.flow.update
import app.download.state.PokemonSprites.spriteUrl

/**
 * Filter of complete pokemon list by name or index.
 * @param searchQuery The query to search from the pokemon list.
 */
private suspend fun PokemonListFilter(
    model: PokemonListViewModel,
    searchQuery: String,
) {
    model.state.update {
        model.loader.loadCombined()
            .filter {
                // The match ignores case and looks for the trimmed query inside the name or the
                // index digits. For example, " 25" matches indexes 25 and 125, and a blank query
                // matches every entry.
                it.name.lowercase()
                    .contains(other = searchQuery.lowercase().trim()) ||
                        it.index.toString().lowercase()
                            .contains(other = searchQuery.lowercase().trim())
            }
            .map {
                PokemonExtPreview(
                    id = it.id,
                    index = it.index,
                    name = it.name,
                    avatar = spriteUrl(it.id),
                    types = it.types,
                )
            }
            .sortedWith(extPreviewComparator)
    }
}
