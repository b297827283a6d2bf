package app.moves

import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads a fresh detail snapshot for the pokemon.
 * @param model The target view model.
 * @param dexNumber The dex number to load.
 */
private suspend fun PokemonDetailRefresher(
    model: PokemonDetailViewModel,
    dexNumber: Int,
) {
    // The previous state is ignored; the state becomes whatever loadPokemonDetail returns.
    model.state.update {
        model.repository.loadPokemonDetail(dexNumber)
    }
}
