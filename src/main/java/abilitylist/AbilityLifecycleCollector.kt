package abilitylist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.commoninfo.ability.AbilityDataListFragment
import com.welbetec.pokedex.viewmodel.AbilityListViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, shows each ability list the view model publishes. */
class AbilityLifecycleCollector(fragment: AbilityDataListFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModelLazy.value as AbilityListViewModel).abilities.collect { fragment.adapter.filter(it as List<Any>) }
    }
})
