/*
 * Wraps the nature list collection in a SuspendJob. Collection restarts whenever the fragment's
 * view lifecycle reaches CREATED and is cancelled when that view is destroyed.
 */
package naturelist.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import kotlin.coroutines.Continuation
import com.welbetec.pokedex.ui.commoninfo.nature.NatureDataListFragment

class NatureListLauncher(fragment: NatureDataListFragment, unused: Continuation<*>?) : SuspendJob({ launchNatureList(fragment) })

/**
 * Reading viewLifecycleOwner throws when the fragment has no view, so this must run while the view
 * exists.
 */
suspend fun launchNatureList(fragment: NatureDataListFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectNatureEvents(fragment)
    }
}
