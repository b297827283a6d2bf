package app.ui.battleinfo

import androidx.lifecycle.Lifecycle
import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import lifecycleutils.LifecycleUtils

class LaunchOnCreatedLambda(
    val fragment: PokemonDataListBottomSheetDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Uses CREATED, so the refresh runs over a wider part of the lifecycle than STARTED event
        // collection.
        LifecycleUtils.repeatOnLifecycle(this.fragment.r(), Lifecycle.State.CREATED, PokemonListRefreshCoroutine(this.fragment))
    }
}
