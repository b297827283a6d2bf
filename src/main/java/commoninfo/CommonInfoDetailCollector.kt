package commoninfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.detail.commoninfodetail.CommonInfoDetailFragment
import com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, hands each loaded detail to the fragment's Compose state. */
class CommonInfoDetailCollector(fragment: CommonInfoDetailFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModel.value as CommonInfoDetailViewModel).selectedItem.collect { fragment.uiState.value = it }
    }
})
