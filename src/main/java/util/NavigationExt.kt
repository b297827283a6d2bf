package util

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.download.state.UiUtils

/** Navigates by the directions the block builds; a failed navigation is logged, not thrown. */
fun Fragment.runNavigationAction(directions: () -> NavDirections) = UiUtils.runNavigationAction {
    findNavController().navigate(directions())
}
