package app.moves

import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class PokemonDetailRefresher(model: PokemonDetailViewModel, dexNumber: Int, unused: Continuation<*>?) : SuspendJob({ PokemonDetailRefresher(model, dexNumber) })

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
    model.pokemonDetailState.update {
        model.repository.loadPokemonDetail(dexNumber)
    }
}
