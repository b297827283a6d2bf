package app.ui.battleinfo

import androidx.compose.ui.platform.y2_2
import androidx.fragment.app.v_2
import com.welbetec.pokedex.ui.battleinfo.BaseDataListBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

class CollectEventsLambda(
    val fragment: BaseDataListBottomSheetDialogFragment,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // With a Nothing return type, the throw is reached only if the events flow completes.
        fragment.viewModel.events.collect(y2_2(2, fragment))
        // Collecting is not expected to end
        throw v_2(0, 0)
    }
}
