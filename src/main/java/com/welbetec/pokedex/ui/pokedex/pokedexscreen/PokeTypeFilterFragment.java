package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import callback.ThemeOptionClickListener;

import com.welbetec.pokedex.controller.BaseBottomSheetDialogFragment;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.PokeTypeFilterView;

import gd.f_2;

import java.util.ArrayList;

import app.dynamicfeature.ui.ClickListener;

import org.json.JSONArray;

import app.saved.ActionClickListener;

/**
 * Bottom sheet for picking Pokémon types. It preselects from a JSON array of type names passed
 * under "CURRENT_POKE_TYPES".
 */
public final class PokeTypeFilterFragment extends BaseBottomSheetDialogFragment {

    public final static int defaultPosition = 0;

    @Override
    public final ImageView getIndicatorView() {
        View view = this.P;
        return view == null ? null : (ImageView) view.findViewById(com.welbetec.pokedex.R.id.iv_indicator);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.f("inflater", inflater);
        return LayoutInflater.from(this.m()).inflate(com.welbetec.pokedex.R.layout.pokedex_layout_fragment_poke_type_filter, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The whole body is wrapped so a JSONException from malformed JSON escapes unchecked
        // through sneakyThrow.
        try {
            f_2.f("view", view);
            ArrayList selectedTypes = new ArrayList();
            BaseBundle arguments = this.p;
            String typesJson = arguments == null ? null : arguments.getString("CURRENT_POKE_TYPES");
            // A missing key leaves the selection empty, so confirm starts disabled.
            if (typesJson != null) {
                JSONArray jsonArray = new JSONArray(typesJson);
                int length = jsonArray.length();
                for (int i = 0; i < length; ++i) {
                    PokemonType.Companion companion = PokemonType.Companion;
                    // Each entry is resolved from its string form. A name repeated in the array is
                    // added again.
                    String typeName = jsonArray.optString(i);
                    f_2.e("jsonArray.optString(i)", typeName);
                    selectedTypes.add(companion.getType(typeName));
                }
            }

            View btnDismiss = view.findViewById(com.welbetec.pokedex.R.id.btn_dismiss);
            f_2.e("view.findViewById(R.id.btn_dismiss)", btnDismiss);
            ImageButton btnDismiss2 = (ImageButton) btnDismiss;
            View btnConfirm = view.findViewById(com.welbetec.pokedex.R.id.btn_confirm);
            f_2.e("view.findViewById(R.id.btn_confirm)", btnConfirm);
            ImageButton btnConfirm2 = (ImageButton) btnConfirm;
            View pokeTypeFilterView = view.findViewById(com.welbetec.pokedex.R.id.poke_type_filter_view);
            f_2.e("view.findViewById(R.id.poke_type_filter_view)", pokeTypeFilterView);
            PokeTypeFilterView pokeTypeFilterView2 = (PokeTypeFilterView) pokeTypeFilterView;
            pokeTypeFilterView2.setPreSelected(selectedTypes);
            // Confirm is enabled only with at least one preselected type. Later selection changes
            // reach btnConfirm through the callback set below.
            btnConfirm2.setEnabled(!selectedTypes.isEmpty());
            Context context;
            int colorRes;
            if (!selectedTypes.isEmpty()) {
                context = btnConfirm2.getContext();
                colorRes = com.welbetec.pokedex.R.color.pokedex_text_strong;
            } else {
                context = btnConfirm2.getContext();
                colorRes = com.welbetec.pokedex.R.color.pokedex_text_disabled;
            }
            // The tint uses the same emptiness test as the enabled state; change both together.
            btnConfirm2.setImageTintList(ColorStateList.valueOf(s2.f_2.b(context, colorRes)));
            btnDismiss2.setOnClickListener(new ClickListener(12, this));
            btnConfirm2.setOnClickListener(new ActionClickListener(pokeTypeFilterView2, 1, this));
            pokeTypeFilterView2.setOnSelectionChangedCallback(new ThemeOptionClickListener(18, btnConfirm2));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)"; it never
        // returns.
        throw (T) thrown;
    }
}
