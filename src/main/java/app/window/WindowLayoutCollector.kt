/*
 * Follows the activity's window layout info and maps each update to a layout state. States equal
 * to the previous one are dropped, and each change is passed to onWindowLayout while this function
 * stays suspended collecting.
 */
package app.window

import android.app.Activity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun WindowLayoutOwner.collectWindowLayout(activity: Activity) {
    windowInfoTracker.windowLayoutInfo(activity)
        .map { layoutInfo -> toLayoutState(layoutInfo) }
        .distinctUntilChanged()
        .collect { layoutState ->
            onWindowLayout(layoutState)
        }
}
