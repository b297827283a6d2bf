/*
 * Gathers the type damage screen's views in mutable fields. None is set at construction, so
 * getRoot returns null until root has been assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welbetec.pokedex.view.PokeTypeFilterView;

/** View binding of pokedex_layout_fragment_type_damage; the fragment fills the fields. */
public final class TypeDamageBinding implements ViewBinding {
    public CoordinatorLayout root;
    public PokeTypeFilterView attackerFilterView;
    public ImageButton btnBack;
    public PokeTypeFilterView defenderFilterView;
    public TextView tvAttackerTypes;
    public TextView tvDefenderTypes;
    public TextView tvResult;

    /**
     * This returns the current root field, so it reflects the last assignment.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
