/*
 * Holds the views of one data-list screen layout as public final fields, so callers reach the
 * root, legend, list, search bar and top placeholder directly instead of looking them up.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.view.SearchBarView;

/** View binding of pokedex_layout_fragment_base_data_list. */
public final class BaseDataListBinding {
    public final LinearLayout root;
    public final FrameLayout layoutLegend;
    public final RecyclerView recyclerView;
    public final SearchBarView searchBarView;
    public final View topPlaceholder;

    /**
     * Stores each view exactly as passed, with no checks; the fields cannot be reassigned
     * afterwards.
     */
    public BaseDataListBinding(LinearLayout root, FrameLayout layoutLegend, RecyclerView recyclerView,
            SearchBarView searchBarView, View topPlaceholder) {
        this.root = root;
        this.layoutLegend = layoutLegend;
        this.recyclerView = recyclerView;
        this.searchBarView = searchBarView;
        this.topPlaceholder = topPlaceholder;
    }
}
