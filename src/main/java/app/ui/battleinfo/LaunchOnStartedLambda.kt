package app.ui.battleinfo

import androidx.lifecycle.Lifecycle
import com.welbetec.pokedex.ui.battleinfo.BaseDataListBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import lifecycleutils.LifecycleUtils

class LaunchOnStartedLambda(
    val fragment: BaseDataListBottomSheetDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Passes STARTED so event collection is tied to the started state of the lifecycle from
        // r().
        LifecycleUtils.repeatOnLifecycle(this.fragment.r(), Lifecycle.State.STARTED, CollectEventsLambda(this.fragment))
    }
}
