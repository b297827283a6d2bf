package regional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.moves.SuspendJob
import com.welbetec.pokedex.model.RegionalPokedex
import com.welbetec.pokedex.ui.commoninfo.region.RegionalPokedexFragment
import com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel
import kotlin.coroutines.Continuation

/** While the view is at least STARTED, puts each loaded regional dex into the fragment's list. */
class RegionalPokedexCollector(fragment: RegionalPokedexFragment, unused: Continuation<*>?) : SuspendJob({
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModel.value as RegionalPokedexViewModel).regionalPokedexes.collect {
            fragment.settingItems.clear()
            fragment.settingItems.addAll(it as List<RegionalPokedex>)
        }
    }
})
