/*
 * Shows a single-choice sheet of Pokémon types for filtering the move list, built the same way as
 * the damage class sheet: a clear row first, then one row per PokemonType, with the type from the
 * arguments marked. Type labels come from PokemonTranslations by type id rather than from string
 * resources.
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
import com.welbetec.pokedex.model.PokemonType;

import app.download.state.PokemonTranslations;

import java.util.ArrayList;
import java.util.List;

import movelist.PokemonTypeItem;

import pokedex.ui.RadioAdapter;

public final class TypeSelectionFragment extends SingleSelectionFragment {
    public static final int $stable = 0;

    @Override
    public final Integer getTitleResId() {
        return Integer.valueOf(R.string.pokedex_type);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PokemonTypeItem clearItem;
        PokemonType selectedType;
        String str;
        Function2 onItemSelected;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        List list = new ArrayList();
        Bundle arguments = getArguments();
        // SELECTED_TYPE holds a string that PokemonType.Companion.getType turns into a type; a
        // missing key or missing arguments leave nothing chosen and mark the clear row.
        if (arguments != null && (str = arguments.getString("SELECTED_TYPE")) != null) {
            selectedType = PokemonType.Companion.getType(str);
        } else {
            selectedType = null;
        }

        PokemonType[] types = PokemonType.values();
        for (PokemonType type : types) {
            String name = PokemonTranslations.INSTANCE.getPokemonType(type.getId());
            boolean selected = selectedType == type;
            list.add(new PokemonTypeItem(type, name, selected));
        }

        String clearName = this.requireContext().getString(R.string.pokedex_clear_selected);
        Intrinsics.checkNotNullExpressionValue(clearName, "requireContext().getStri\u2026g.pokedex_clear_selected)");
        clearItem = new PokemonTypeItem(null, clearName, selectedType == null);
        // Index 0 puts the clear row above the types; its type is null, so tapping it passes null
        // to onTypePicked.
        list.add(0, clearItem);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Assumes the parent is a MoveDataListFragment whose onViewCreated has run, since
            // filterView is read without a null check.
            onItemSelected = (position, item) -> {
                // The pick goes to the move list's filter view, then the sheet closes.
                ((MoveDataListFragment) requireParentFragment()).filterView.onTypePicked(((PokemonTypeItem) item).type);
                dismiss();
                return Unit.INSTANCE;
            };
            recyclerView.setAdapter(new RadioAdapter(list, onItemSelected));
        }

    }

}
