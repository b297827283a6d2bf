package commoninfo.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.commoninfo.commoninfo.CommonInfoDataListFragment
import app.moves.SuspendJob
import kotlin.coroutines.Continuation

class LifecycleCollector(fragment: CommonInfoDataListFragment, unused: Continuation<*>?) : SuspendJob({ collectLifecycle(fragment) })

/**
 * Collects the type filter while the [CommonInfoDataListFragment]'s view lifecycle is at least CREATED.
 */
internal suspend fun collectLifecycle(fragment: CommonInfoDataListFragment) {
    // Collection stops and this call returns once the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectViewModel(fragment)
    }
}
