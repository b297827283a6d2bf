package app.moves

import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Loads a fresh detail snapshot for the pokemon.
 * @param model The target view model.
 * @param dexNumber The dex number to load.
 */
class PokemonDetailRefresher(
    private val model: PokemonDetailViewModel,
    private val dexNumber: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The previous state is ignored; the state becomes whatever loadPokemonDetail returns.
    model.pokemonDetailState.update {
        model.repository.loadPokemonDetail(dexNumber)
    }
    }
}
