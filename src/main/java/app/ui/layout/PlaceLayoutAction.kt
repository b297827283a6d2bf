/*
 * Placement callback for a measured layout. For each placeable it calls placeRegular with the
 * measurable at the same index, the scope's layout direction and the current values of the two
 * shared IntRefs.
 */
package app.ui.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceLayoutAction(
    private val placeables: Array<Placeable>,
    private val parentData: List<Measurable>,
    private val scope: MeasureScope,
    private val horizontalArrangement: Ref.IntRef,
    private val verticalArrangement: Ref.IntRef,
    private val placementParams: PlacementParams,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // parentData needs at least as many entries as placeables. The arrangement refs are read
        // at placement time, so values set after construction apply.
        placeables.forEachIndexed { i, placeable ->
            placeRegular(
                placementScope,
                placeable,
                parentData[i],
                scope.layoutDirection,
                horizontalArrangement.element,
                verticalArrangement.element,
                placementParams
            )
        }
    }
}
