package movelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.commoninfo.move.MoveDataListFragment
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, shows each move list the view model publishes. */
class MoveDataListFragmentLoader(fragment: MoveDataListFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getViewModel().typeFilter.collect { fragment.adapter.filter(it as List<Any>) }
    }
})
