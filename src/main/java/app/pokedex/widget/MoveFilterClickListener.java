/*
 * Click handler for the move list filter view that opens either a type picker or a damage class
 * picker dialog fragment. It passes the current choice from the filter view as an argument so the
 * picker can show it. Nothing opens while the filter view has no fragment manager.
 */
package app.pokedex.widget;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welbetec.pokedex.model.DamageClass;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.commoninfo.move.DamageClassSelectionFragment;
import com.welbetec.pokedex.ui.commoninfo.move.TypeSelectionFragment;
import com.welbetec.pokedex.view.MoveListFilterView;

public final class MoveFilterClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and is fixed at construction.
     */
    public final int filterType;
    public final MoveListFilterView filterView;

    public MoveFilterClickListener(MoveListFilterView filterView, int filterType) {
        this.filterType = filterType;
        this.filterView = filterView;
    }

    // 0 opens the type picker, any other value the damage class picker
    @Override
    public final void onClick(View v) {
        MoveListFilterView filterView = this.filterView;
        switch (this.filterType) {
            case 0: {
                FragmentManager fragmentManager = filterView.fragmentManager;
                if (fragmentManager != null) {
                    // The type is passed by its enum name under SELECTED_TYPE. With no selection
                    // the key is left out of the bundle rather than set to null.
                    String typeName = null;
                    PokemonType selectedType = filterView.selectedType;
                    if (selectedType != null) {
                        typeName = selectedType.name();
                    }
                    Bundle bundle = new Bundle();
                    if (typeName != null) {
                        bundle.putString("SELECTED_TYPE", typeName);
                    }
                    TypeSelectionFragment fragment = new TypeSelectionFragment();
                    fragment.setArguments(bundle);
                    fragment.showOnce(fragmentManager);
                }
                return;
            }
            default: {
                FragmentManager fragmentManager = filterView.fragmentManager;
                if (fragmentManager != null) {
                    // The damage class is passed by its id under SELECTED_DAMAGE_CLASS. With no
                    // selection the key is omitted, so the picker sees no preselection.
                    Integer damageClassId = null;
                    DamageClass selectedDamageClass = filterView.selectedDamageClass;
                    if (selectedDamageClass != null) {
                        damageClassId = selectedDamageClass.getId();
                    }
                    Bundle bundle = new Bundle();
                    if (damageClassId != null) {
                        bundle.putInt("SELECTED_DAMAGE_CLASS", damageClassId);
                    }
                    DamageClassSelectionFragment fragment = new DamageClassSelectionFragment();
                    fragment.setArguments(bundle);
                    fragment.showOnce(fragmentManager);
                }
                return;
            }
        }
    }
}
