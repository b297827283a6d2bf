/*
 * Shows a bottom sheet for choosing Pokémon types and posts the chosen set when the user confirms.
 * onViewCreated parses the already-selected types from the CURRENT_POKE_TYPES argument, a JSON
 * array of type names, and preselects them in a PokeTypeFilterView. It sets the confirm button's
 * enabled state and tint according to whether any type was preselected. The dismiss button only
 * closes the sheet, while confirm posts a PokemonTypeMessage with the view's current selection and
 * then closes.
 */
package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import android.content.Context;
import android.content.res.ColorStateList;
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

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import com.welbetec.pokedex.message.PokemonTypeMessage;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONArray;


public final class PokeTypeFilterFragment extends BaseBottomSheetDialogFragment {

    public final static int defaultPosition = 0;

    @Override
    public final ImageView getIndicatorView() {
        View view = this.getView();
        // Returns null before the view exists and after it has been destroyed.
        return view == null ? null : (ImageView) view.findViewById(com.welbetec.pokedex.R.id.iv_indicator);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through this fragment's context instead of the supplied inflater.
        // attachToParent is false because the fragment attaches the returned root itself.
        return LayoutInflater.from(this.getContext()).inflate(com.welbetec.pokedex.R.layout.pokedex_layout_fragment_poke_type_filter, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            ArrayList selectedTypes = new ArrayList();
            Bundle arguments = this.getArguments();
            String typesJson = arguments == null ? null : arguments.getString("CURRENT_POKE_TYPES");
            // Without the argument the list stays empty, so confirm starts disabled. For example,
            // a two-element array adds two entries, each looked up by name through getType and
            // kept in array order. Malformed JSON throws JSONException, which the catch below
            // rethrows.
            if (typesJson != null) {
                JSONArray jsonArray = new JSONArray(typesJson);
                int length = jsonArray.length();
                for (int i = 0; i < length; ++i) {
                    PokemonType.Companion companion = PokemonType.Companion;
                    String typeName = jsonArray.optString(i);
                    Intrinsics.checkNotNullExpressionValue(typeName, "jsonArray.optString(i)");
                    selectedTypes.add(companion.getType(typeName));
                }
            }

            View btnDismiss = view.findViewById(com.welbetec.pokedex.R.id.btn_dismiss);
            Intrinsics.checkNotNullExpressionValue(btnDismiss, "view.findViewById(R.id.btn_dismiss)");
            ImageButton btnDismiss2 = (ImageButton) btnDismiss;
            View btnConfirm = view.findViewById(com.welbetec.pokedex.R.id.btn_confirm);
            Intrinsics.checkNotNullExpressionValue(btnConfirm, "view.findViewById(R.id.btn_confirm)");
            ImageButton btnConfirm2 = (ImageButton) btnConfirm;
            View pokeTypeFilterView = view.findViewById(com.welbetec.pokedex.R.id.poke_type_filter_view);
            Intrinsics.checkNotNullExpressionValue(pokeTypeFilterView, "view.findViewById(R.id.poke_type_filter_view)");
            PokeTypeFilterView pokeTypeFilterView2 = (PokeTypeFilterView) pokeTypeFilterView;
            pokeTypeFilterView2.setPreSelected(selectedTypes);
            // Confirm is enabled only when at least one type was preselected. The tint follows the
            // same test: pokedex_text_strong when types exist, pokedex_text_disabled for an empty
            // list.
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
            btnConfirm2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
            btnDismiss2.setOnClickListener(v -> dismiss());
            // ActionClickListener kind 1: post the selected types and close the sheet.
            btnConfirm2.setOnClickListener(v -> {
                // getSelected() is read at tap time, so the message carries the selection as
                // edited in the sheet, not the preselected list.
                EventBus.getDefault().post(new PokemonTypeMessage(pokeTypeFilterView2.getSelected()));
                dismiss();
            });
            pokeTypeFilterView2.setOnSelectionChangedCallback(new ThemeOptionClickListener(18, btnConfirm2));
        } catch (Throwable thrown) {
            // Any failure in the setup above leaves onViewCreated unchanged in type, including a
            // JSONException from a bad argument.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a JSONException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
