/*
 * Keeps a list's content clear of the system bars by adding the bar insets to the padding the list
 * had at construction. It also passes the raw insets to a fast scroller.
 */
package pokedex.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.fastscroll.FastScroller;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final Rect padding = new Rect();
    public final FastScroller listener;

    /**
     * The base padding is captured once, so repeated inset dispatches add to it instead of piling
     * up. With a null list the base stays zero.
     */
    public InsetsPaddingListener(RecyclerView recyclerView, FastScroller listener) {
        this.listener = listener;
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
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // The padding is set on the view passed in, and the top keeps only its base value. For
        // example, a base of 8 plus a 48 px navigation bar gives a bottom padding of 56. API 30
        // and above read the systemBars insets, and older levels read the system window insets.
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
            // The scroller gets no top inset, so its track starts at the top edge.
            int top = 0;
            FastScroller scrollBar = listener;

            // Only update and redraw when the inset padding actually changed.
            scrollBar.setPadding(left, top, right, bottom);
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

}
