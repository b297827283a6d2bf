/*
 * start() launches a coroutine in the sheet's view lifecycle scope, and each time the view reaches
 * STARTED it collects the view model's list into the adapter. repeatOnLifecycle cancels that
 * collection when the view drops below STARTED and runs it again on the next start.
 */
package app.ui.battleinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.battleinfo.BaseDataListBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchOnStartedLambda(
    val fragment: BaseDataListBottomSheetDialogFragment<*>
) : suspend (CoroutineScope) -> Unit {
    /** Runs this block in the sheet's view lifecycle. */
    fun start() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { invoke(this) }
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectEventsLambda(this@LaunchOnStartedLambda.fragment).invoke(this) }
    }
}
