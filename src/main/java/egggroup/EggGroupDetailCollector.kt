package egggroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.detail.egggroupdetail.EggGroupDetailFragment
import com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, hands each loaded detail to the fragment's Compose state. */
class EggGroupDetailCollector(fragment: EggGroupDetailFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModel.value as EggGroupDetailViewModel).selectedEggGroup.collect { fragment.uiState.value = it }
    }
})
