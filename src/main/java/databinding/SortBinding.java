/*
 * Holds the views of the sort fragment's layout, with getRoot returning the coordinator layout at
 * its top. The constructor only stores the views it is handed; finding them in the inflated layout
 * is the caller's job.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of pokedex_layout_fragment_sort, filled by SortFragment.onCreateView. */
public final class SortBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageButton btnCancel;
    public final ImageButton btnConfirm;
    /**
     * Ascending and descending each pair an icon, a label and a row layout.
     */
    public final ImageView ivAscend;
    public final ImageView ivDescend;
    public final RelativeLayout layoutAscend;
    public final RelativeLayout layoutDescend;
    public final RecyclerView recyclerView;
    public final TextView tvAscend;
    public final TextView tvDescend;

    /**
     * Each argument is stored as is, with no null checks here.
     */
    public SortBinding(CoordinatorLayout rootView, ImageButton btnCancel, ImageButton btnConfirm, ImageView ivAscend,
            ImageView ivDescend, RelativeLayout layoutAscend, RelativeLayout layoutDescend, RecyclerView recyclerView,
            TextView tvAscend, TextView tvDescend) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivAscend = ivAscend;
        this.ivDescend = ivDescend;
        this.layoutAscend = layoutAscend;
        this.layoutDescend = layoutDescend;
        this.recyclerView = recyclerView;
        this.tvAscend = tvAscend;
        this.tvDescend = tvDescend;
    }

    /**
     * Required by ViewBinding so callers can add the root to the fragment.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
