package naturelist.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welbetec.pokedex.ui.commoninfo.nature.NatureDataListFragment

suspend fun launchNatureList(fragment: NatureDataListFragment) {
    // Collection starts when the view reaches CREATED and is cancelled when the view is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectNatureEvents(fragment)
    }
}
