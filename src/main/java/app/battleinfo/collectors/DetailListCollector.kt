package app.battleinfo.collectors

import androidx.compose.ui.platform.y2_2
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel

internal suspend fun DetailListCollector(fragment: PokemonDetailDataListBottomSheetDialogFragment) {
    // Throws ClassCastException if the lazy value holds another view model type.
    val detailViewModel = fragment.detailViewModel.value as PokemonDetailViewModel
    detailViewModel.state.collect(y2_2(5, fragment))
}
