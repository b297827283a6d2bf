/*
 * Lets the user pick one attacking type and a set of defending types, then shows the colored type
 * names and the computed damage text. onCreateView inflates the layout and fills the public
 * binding, and onViewCreated hooks up both filter views. Every selection change runs showTypes for
 * the matching label and then updateResult, which reads both filters' current selections together.
 * The binding is shared state that exists only between onCreateView and onDestroyView, so the
 * static helpers must only run while the view is alive.
 */
package com.welbetec.pokedex.ui.battleinfo.typedamage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.HideBottomNaviFragment;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.PokeTypeFilterView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.databinding.TypeDamageBinding;

import kotlin.Unit;

import java.util.List;

import app.download.state.PokemonTranslations;

public final class TypeDamageFragment extends HideBottomNaviFragment {
    public static final int DEFAULT_INDEX = 0;
    public TypeDamageBinding binding;

    /**
     * Only the first selected attacker type counts, while the whole defender selection, which may
     * be empty, is passed to its compute method and the returned value is shown. With no attacker
     * selected the result reads N/A, whatever the defenders are.
     */
    public static final void updateResult(TypeDamageFragment fragment) {
        if (((PokeTypeFilterView) fragment.binding.attackerFilterView).getSelected().isEmpty()) {
            ((TextView) fragment.binding.tvResult).setText("N/A");
        } else {
            PokemonType selectedType = (PokemonType) ((PokeTypeFilterView) fragment.binding.attackerFilterView).getSelected().get(0);
            List<PokemonType> selectedTypes = ((PokeTypeFilterView) fragment.binding.defenderFilterView).getSelected();
            ((TextView) fragment.binding.tvResult).setText(selectedType.compute(selectedTypes));
        }
    }

    /**
     * Labels a selection in one of three ways. One type shows its translated name in that type's
     * color. Two types are joined with a plus sign and colored piece by piece. Three or more leave
     * the text view unchanged. Color.parseColor throws IllegalArgumentException if a type's color
     * string is not a valid color.
     */
    public static final void showTypes(TypeDamageFragment fragment, TextView textView, List<PokemonType> types) {
        if (types.isEmpty()) {
            // Clearing only blanks the text, so any text color set by an earlier single selection
            // stays on the view.
            textView.setText("");
        } else if (types.size() == 1) {
            PokemonType type = types.get(0);
            textView.setText(PokemonTranslations.INSTANCE.getPokemonType(type.getId()));
            // A single type colors the whole view, and that color stays as the base color later
            // on, though the two-type case overrides every character with spans.
            textView.setTextColor(Color.parseColor(type.getColor()));
        } else if (types.size() == 2) {
            PokemonType pokemonType0 = types.get(0);
            PokemonType pokemonType1 = types.get(1);

            PokemonTranslations translations = PokemonTranslations.INSTANCE;
            String typeName0 = translations.getPokemonType(pokemonType0.getId());
            String typeName1 = translations.getPokemonType(pokemonType1.getId());

            // The span offsets below depend on this exact layout. For names "Ab" and "Cde" the
            // text is "Ab+Cde": the first span covers 0 to 2, the plus sign 2 to 3, and the second
            // span 3 to the end at 6.
            String typeNames = typeName0 + "+" + typeName1;
            SpannableString spannableString = new SpannableString(typeNames);

            ForegroundColorSpan color0 = new ForegroundColorSpan(Color.parseColor(pokemonType0.getColor()));
            spannableString.setSpan(color0, 0, typeName0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The plus sign takes the strong text color from resources rather than either type's
            // color, and requireContext throws if the fragment is not attached.
            ForegroundColorSpan color1 = new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.pokedex_text_strong));
            spannableString.setSpan(color1, typeName0.length(), typeName0.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor(pokemonType1.getColor()));
            spannableString.setSpan(color2, typeName0.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up inside the one before it, so the first null lookup ends
        // the chain and falls through to the throw. The inflated root must be a CoordinatorLayout
        // for the final cast to succeed.
        View view = inflater.inflate(R.layout.pokedex_layout_fragment_type_damage, container, false);
        // Tracks the view being looked up, for the error message below
        int missingId = R.id.attacker_filter_view;
        PokeTypeFilterView attackerFilterView = (PokeTypeFilterView) ViewBindings.findChildViewById(view, R.id.attacker_filter_view);
        if (attackerFilterView != null) {
            missingId = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_back);
            if (btnBack != null) {
                missingId = R.id.defender_filter_view;
                PokeTypeFilterView defenderFilterView = (PokeTypeFilterView) ViewBindings.findChildViewById(view, R.id.defender_filter_view);
                if (defenderFilterView != null) {
                    missingId = R.id.tv_attacker_types;
                    TextView tvAttackerTypes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attacker_types);
                    if (tvAttackerTypes != null) {
                        missingId = R.id.tv_defender_types;
                        TextView tvDefenderTypes = (TextView) ViewBindings.findChildViewById(view, R.id.tv_defender_types);
                        if (tvDefenderTypes != null) {
                            missingId = R.id.tv_result;
                            TextView tvResult = (TextView) ViewBindings.findChildViewById(view, R.id.tv_result);
                            if (tvResult != null) {
                                CoordinatorLayout layout = (CoordinatorLayout) view;
                                TypeDamageBinding typeDamageBinding = new TypeDamageBinding();
                                typeDamageBinding.root = layout;
                                typeDamageBinding.attackerFilterView = attackerFilterView;
                                typeDamageBinding.btnBack = btnBack;
                                typeDamageBinding.defenderFilterView = defenderFilterView;
                                typeDamageBinding.tvAttackerTypes = tvAttackerTypes;
                                typeDamageBinding.tvDefenderTypes = tvDefenderTypes;
                                typeDamageBinding.tvResult = tvResult;
                                binding = typeDamageBinding;
                                return (CoordinatorLayout) typeDamageBinding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns the recorded ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy. If updateResult or a
        // selection callback ran after this, it would fail on a null binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageButton) view.findViewById(R.id.btn_back)).setOnClickListener(v -> {
            // getActivity is null once the fragment is detached, so the back press is skipped
            // then. Otherwise it goes through the dispatcher, which lets enabled back callbacks
            // handle it before the default behavior.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // 0 handles the attacker selection, 1 the defender selection
        ((PokeTypeFilterView) binding.attackerFilterView).setOnSelectionChangedCallback(types -> {
            // The label is refreshed before the result. Both callbacks end in updateResult because
            // the result depends on the attacker and defender selections together. Returning
            // Unit.INSTANCE satisfies the Kotlin function type the callback expects.
            showTypes(this, binding.tvAttackerTypes, (List<PokemonType>) types);
            updateResult(this);
            return Unit.INSTANCE;
        });
        ((PokeTypeFilterView) binding.defenderFilterView).setOnSelectionChangedCallback(types -> {
            // Same flow for the defender side, writing to the defender label instead.
            showTypes(this, binding.tvDefenderTypes, (List<PokemonType>) types);
            updateResult(this);
            return Unit.INSTANCE;
        });
    }
}
