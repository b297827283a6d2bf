/*
 * Loads move previews for a generation, takes those of one version group and learn method, and
 * publishes them sorted as view items.
 */
package app.moves

import com.welbetec.pokedex.model.LearnMethod
import com.welbetec.pokedex.model.MovePreview
import com.welbetec.pokedex.model.VersionGroup
import com.welbetec.pokedex.viewmodel.PokemonMoveViewModel
import kotlinx.coroutines.flow.update
import app.pokedex.detail.MovePreviewViewItem

/**
 * The [PokemonMoveViewModel.movesState] loader.
 */
private suspend fun PokemonMoveLoader(
    model: PokemonMoveViewModel,
    generation: Int,
    versionGroup: VersionGroup,
    learnMethod: LearnMethod,
) {
    model.movesGenerationState = generation

    val movesByGroup = model.loadMovePreviews(generation)
    val baseMoves = mutableListOf<MovePreview>().apply {
        addAll(movesByGroup[versionGroup].orEmpty())
    }
    // Sorting before retainAll is enough, because retainAll keeps the order of what remains; a
    // version group with no moves ends with an empty list.
    baseMoves.sortWith(model.movePreviewComparator)

    baseMoves.retainAll { it.learnMethod == learnMethod }

    model.movesState.update { baseMoves.map(transform = ::MovePreviewViewItem) }
}
