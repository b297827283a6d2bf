package egggrouplist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.commoninfo.egggroup.EggGroupDataListFragment
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, shows each egg-group list the view model publishes. */
class EggGroupLifecycleCollector(fragment: EggGroupDataListFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModelLazy.value as EggGroupListViewModel).eggGroups.collect { fragment.adapter.filter(it as List<Any>) }
    }
})
