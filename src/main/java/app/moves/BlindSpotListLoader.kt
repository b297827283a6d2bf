/*
 * Replaces the view model's ability list and publishes previews loaded from it; a null or empty
 * list publishes an empty state.
 */
package app.moves

import com.welbetec.pokedex.viewmodel.BlindSpotViewModel
import kotlinx.coroutines.flow.update

/**
 * Loader for ability results.
 */
private suspend fun BlindSpotListLoader(
    model: BlindSpotViewModel,
    abilities: List<String>?,
) {
    if (abilities.isNullOrEmpty()) {
        model.state.update { emptyList() }
        return
    }

    // Clearing first keeps earlier abilities from mixing into the new previews.
    model.abilities.clear()
    model.abilities.addAll(abilities)

    model.state.update { model.loadAbilityPreviews(model.abilities) }
}
