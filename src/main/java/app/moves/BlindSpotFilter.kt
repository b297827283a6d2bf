package app.moves

import com.welbetec.pokedex.model.PokemonAdvancePreview
import com.welbetec.pokedex.model.State
import com.welbetec.pokedex.viewmodel.BlindSpotViewModel
import kotlinx.coroutines.flow.update

/**
 * Loader for type results; a selection whose previews are all empty clears the state.
 */
private suspend fun BlindSpotFilter(
    model: BlindSpotViewModel,
    typePreviews: List<PokemonAdvancePreview>?,
) {
    // A null or empty list changes neither the types nor the state.
    if (typePreviews.isNullOrEmpty()) {
        return
    }

    model.types.clear()
    model.types.addAll(typePreviews)

    // The types are stored before this check, so an all-empty selection is still kept.
    if (typePreviews.none { it.state != State.Empty }) {
        model.state.update { emptyList() }
        return
    }

    model.state.update { model.loadTypePreviews(model.types) }
}
