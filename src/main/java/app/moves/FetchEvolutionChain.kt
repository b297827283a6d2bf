/*
 * Replaces the view model's evolution chain state with the repository's chain for the requested
 * Pokémon id.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.EvolutionChainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun fetchEvolutionChain(viewModel: EvolutionChainViewModel, requestedId: Int) {
    viewModel.evolutionChain.update {
        viewModel.repository.getEvolutionChainForPokemon(requestedId)
    }
}
