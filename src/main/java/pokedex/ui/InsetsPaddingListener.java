package pokedex.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import ee.g_2;

/**
 * Adds system-bar insets to a view's padding and reports the same insets to an optional listener.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final Rect padding = new Rect();
    public final g_2 listener;

    public InsetsPaddingListener(RecyclerView recyclerView, g_2 listener) {
        this.listener = listener;
        // Snapshots the starting padding so each inset pass adds to it instead of stacking on
        // earlier passes. With no view, the base is zero.
        if (recyclerView != null) {
            padding.set(
                    recyclerView.getPaddingLeft(),
                    recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(),
                    recyclerView.getPaddingBottom()
            );
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        gd.f_2.f("view", view);
        gd.f_2.f("insets", windowInsets);
        // API 30 and up read system-bar insets, and older releases read system-window insets. The
        // top edge keeps its base padding with no inset added.
        view.setPadding(
                padding.left + (Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).left : windowInsets.getSystemWindowInsetLeft()),
                padding.top,
                padding.right + (Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).right : windowInsets.getSystemWindowInsetRight()),
                padding.bottom + (Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom : windowInsets.getSystemWindowInsetBottom())
        );
        if (listener != null) {
            int left = Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).left : windowInsets.getSystemWindowInsetLeft();
            int right = Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).right : windowInsets.getSystemWindowInsetRight();
            int bottom = Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom : windowInsets.getSystemWindowInsetBottom();
            // The listener always gets a top of zero, matching the padding, which adds no top
            // inset.
            int top = 0;
            g_2 scrollBar = listener;

            // Only update and redraw when the inset padding actually changed.
            Rect rect = scrollBar.e;
            if (rect == null || !(rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom)) {
                if (rect == null) {
                    scrollBar.e = new Rect();
                }
                Rect rect1 = scrollBar.e;
                rect1.set(left, top, right, bottom);

                View parent = scrollBar.c;
                parent.invalidate();
            }
        }
        // Insets are returned unconsumed, so children still receive them.
        return windowInsets;
    }

}
