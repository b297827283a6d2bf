/*
 * Bundles the type effectiveness screen's root and its child views, all fixed once at
 * construction. getRoot returns the root that was passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welbetec.pokedex.view.PokeTypeFilterView;
import com.welbetec.pokedex.view.PokeTypeTableView;

/** View binding of pokedex_layout_fragment_type_effectiveness. */
public final class TypeEffectivenessBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * There are two tables of the same type, one for attacking and one for being attacked, so the
     * order of their arguments decides which is which.
     */
    public final PokeTypeTableView attackPokeTypeTableView;
    public final PokeTypeTableView attackedPokeTypeTableView;
    public final ImageButton btnBack;
    public final PokeTypeFilterView filterView;
    public final TextView tvAttack;
    public final TextView tvSelectedType;

    /**
     * Parameters follow field order. Neighbours of the same type, the two tables and the two
     * TextViews, can be swapped without a compile error.
     */
    public TypeEffectivenessBinding(CoordinatorLayout root, PokeTypeTableView attackPokeTypeTableView,
            PokeTypeTableView attackedPokeTypeTableView, ImageButton btnBack, PokeTypeFilterView filterView,
            TextView tvAttack, TextView tvSelectedType) {
        this.root = root;
        this.attackPokeTypeTableView = attackPokeTypeTableView;
        this.attackedPokeTypeTableView = attackedPokeTypeTableView;
        this.btnBack = btnBack;
        this.filterView = filterView;
        this.tvAttack = tvAttack;
        this.tvSelectedType = tvSelectedType;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
