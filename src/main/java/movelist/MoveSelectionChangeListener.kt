package movelist

import androidx.lifecycle.viewModelScope
import app.moves.filterMoveList
import com.welbetec.pokedex.model.DamageClass
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.ui.commoninfo.move.MoveDataListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Puts the filter view's picks into the move list's view model and filters the list again. */
class MoveSelectionChangeListener(private val fragment: MoveDataListFragment) {
    fun onSelectionChanged(type: PokemonType?, damageClass: DamageClass?) {
        val viewModel = fragment.getViewModel()
        viewModel.categoryFilter.value = type
        viewModel.powerFilter.value = damageClass
        viewModel.viewModelScope.launch(Dispatchers.IO) { filterMoveList(viewModel) }
    }
}
