package itemdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.ui.detail.itemdetail.ItemDetailFragment
import com.welbetec.pokedex.viewmodel.ItemDetailViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, hands each loaded detail to the fragment's Compose state. */
class LoadItemDetail(fragment: ItemDetailFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModelDelegate.value as ItemDetailViewModel).selectedItem.collect { fragment.selectedItemState.value = it }
    }
})
