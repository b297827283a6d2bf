package itemlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.commoninfo.item.ItemDataListFragment
import com.welbetec.pokedex.viewmodel.ItemListViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, shows each item list the view model publishes. */
class ItemDataListFragmentLoader(fragment: ItemDataListFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.`viewModel$delegate`.value as ItemListViewModel).itemCategories.collect { fragment.adapter.filter(it as List<Any>) }
    }
})
