package app.ui.battleinfo

import com.welbetec.pokedex.model.PokemonExtPreview
import com.welbetec.pokedex.ui.battleinfo.BaseDataListBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

class CollectEventsLambda(
    val fragment: BaseDataListBottomSheetDialogFragment<*>,
) : suspend (CoroutineScope) -> Nothing {
    /** Each list the view model holds replaces the sheet's rows. */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        fragment.viewModel.pokemonListState.collect { list ->
            @Suppress("UNCHECKED_CAST")
            fragment.adapter.submit(list as List<PokemonExtPreview>)
        }
        // Collecting is not expected to end
        throw IllegalStateException("the list flow never completes")
    }
}
