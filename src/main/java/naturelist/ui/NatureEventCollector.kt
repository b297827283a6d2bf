package naturelist.ui

import androidx.compose.ui.platform.y2_2
import com.welbetec.pokedex.ui.commoninfo.nature.NatureDataListFragment

/**
 * Suspends while collecting the nature filter and returns only when that flow completes.
 */
suspend fun collectNatureEvents(fragment: NatureDataListFragment) {
    fragment.viewModel.natureFilter.collect(y2_2(11, fragment))
}
