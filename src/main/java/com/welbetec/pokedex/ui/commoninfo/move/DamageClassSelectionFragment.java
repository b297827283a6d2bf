/*
 * Shows a single-choice sheet of damage classes for filtering the move list. It builds one row per
 * DamageClass value plus a clear row at the top, and marks the row that matches the class passed
 * in the arguments. On a tap it hands the chosen class, or null for the clear row, to the parent
 * move list's filter view and then dismisses itself.
 */
package com.welbetec.pokedex.ui.commoninfo.move;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.SingleSelectionFragment;
import com.welbetec.pokedex.model.DamageClass;

import java.util.ArrayList;
import java.util.List;

import movelist.DamageClassItem;

import pokedex.ui.RadioAdapter;

public final class DamageClassSelectionFragment extends SingleSelectionFragment {
    public static final int $stable = 0;

    @Override
    public final Integer getTitleResId() {
        return Integer.valueOf(R.string.pokedex_damage_class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        DamageClassItem clearItem;
        DamageClass selectedDamageClass;
        String clearName;
        DamageClass[] damageClassArray;
        int selectedId;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        List list = new ArrayList();
        Bundle arguments = getArguments();
        // A value of -1 in SELECTED_DAMAGE_CLASS, or no arguments at all, means no class is
        // chosen, which leaves the clear row marked.
        if (arguments != null && (selectedId = arguments.getInt("SELECTED_DAMAGE_CLASS", -1)) != -1) {
            selectedDamageClass = DamageClass.Companion.getDamageClass(selectedId);
        } else {
            selectedDamageClass = null;
        }

        damageClassArray = DamageClass.values();
        for (DamageClass damageClass : damageClassArray) {
            String name = requireContext().getString(damageClass.getNameRes());
            Intrinsics.checkNotNullExpressionValue(name, "requireContext().getString(damageClass.nameRes)");
            boolean selected = damageClass == selectedDamageClass;
            list.add(new DamageClassItem(damageClass, name, selected));
        }

        clearName = requireContext().getString(R.string.pokedex_clear_selected);
        Intrinsics.checkNotNullExpressionValue(clearName, "requireContext().getStri\u2026g.pokedex_clear_selected)");
        clearItem = new DamageClassItem(null, clearName, selectedDamageClass == null);
        // Inserted at index 0 after the loop, so the clear row comes first and every class row
        // shifts down by one. With, say, three classes and nothing selected, four rows show and
        // only the first is marked.
        list.add(0, clearItem);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // The parent must be a MoveDataListFragment whose view has been created, since the
            // cast fails otherwise and its filterView is set only in onViewCreated.
            Function2 onItemSelected = (position, item) -> {
                // The pick goes to the move list's filter view, then the sheet closes.
                ((MoveDataListFragment) requireParentFragment()).filterView.onDamageClassPicked(((DamageClassItem) item).damageClass);
                dismiss();
                return Unit.INSTANCE;
            };
            recyclerView.setAdapter(new RadioAdapter(list, onItemSelected));
        }

    }

}
