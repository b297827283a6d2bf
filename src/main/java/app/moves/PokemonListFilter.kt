/*
 * Filters the combined pokemon list by a search text and publishes the matches as sorted previews.
 * The public launcher starts the private filter on the IO dispatcher in the view model's scope,
 * and the filter replaces the whole list state.
 */
package app.moves

import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.viewmodel.PokemonListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.moves.PreviewComparator.extPreviewComparator
import app.download.state.ScreenMetrics.spriteUrl
import kotlinx.coroutines.flow.MutableStateFlow

/** Filters the list by [searchQuery] in the view model's scope. */
fun launchPokemonListFilter(model: PokemonListViewModel, searchQuery: String) {
    // The work runs on the IO dispatcher, so repository loading stays off the main thread.
    model.viewModelScope.launch(Dispatchers.IO) { PokemonListFilter(model, searchQuery) }
}


/**
 * Filter of complete pokemon list by name or index.
 * @param searchQuery The query to search from the pokemon list.
 */
private suspend fun PokemonListFilter(
    model: PokemonListViewModel,
    searchQuery: String,
) {
    // The list state is written through an unchecked cast to a flow of Any?, and the new list
    // replaces the old value entirely.
    @Suppress("UNCHECKED_CAST")
    (model.pokemonListState as MutableStateFlow<Any?>).update {
        model.repo.loadCombined()
            .filter {
                // The query is lowercased and trimmed before it is matched against the name or the
                // index digits, so " 25 " matches indexes 25, 125 and 250; a blank query matches
                // every entry.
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
                    sprite = spriteUrl(it.id),
                    types = it.types,
                )
            }
            .sortedWith { a, b -> (extPreviewComparator.invoke(a, b) as Number).toInt() }
    }
}
