/*
 * Holds the coordinator layout root and the Compose view of one screen, both stored by the
 * constructor as final references for callers to reach later.
 */
package app.databinding;

import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Binding for Coordinator screens. */
public final class CoordinatorBinding {
    public final CoordinatorLayout root;
    public final ComposeView composeView;

    public CoordinatorBinding(CoordinatorLayout root, ImageButton backArrow, ComposeView composeView, int ignored) {
        this.root = root;
        this.composeView = composeView;
    }
}
