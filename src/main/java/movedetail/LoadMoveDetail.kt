package movedetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.detail.movedetail.MoveDetailFragment
import com.welbetec.pokedex.viewmodel.MoveDetailViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, hands each loaded move to the fragment's Compose state. */
class LoadMoveDetail(fragment: MoveDetailFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModelDelegate.value as MoveDetailViewModel).selectedMove.collect { fragment.selectedMoveState.value = it }
    }
})
