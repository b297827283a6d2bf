/*
 * Shows, for one picked type, its translated name and two tables of texts: one from
 * computeAttackingList and one from computeAttackedList. onCreateView checks that all nine
 * required children exist and builds the binding, and onViewCreated wires the back button and the
 * filter view. Each selection change calls showType, which fills or resets both table adapters
 * from the current selection. The binding is only valid between onCreateView and onDestroyView.
 */
package com.welbetec.pokedex.ui.battleinfo.typeeffectiveness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.HideBottomNaviFragment;
import com.welbetec.pokedex.view.PokeTypeFilterView;
import com.welbetec.pokedex.view.PokeTypeTableView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.welbetec.pokedex.model.PokemonType;

import app.databinding.TypeEffectivenessBinding;
import app.download.state.PokemonTranslations;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class TypeEffectivenessFragment extends HideBottomNaviFragment {
    public static final int DEFAULT_INDEX = 0;
    public TypeEffectivenessBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater rather than the given one
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.pokedex_layout_fragment_type_effectiveness, container, false);
        // missingId is moved forward before each lookup, so the exception below names the first
        // absent child.
        int missingId = R.id.attack_poke_type_table_view;
        PokeTypeTableView attackPokeTypeTableView = (PokeTypeTableView) ViewBindings.findChildViewById(view, R.id.attack_poke_type_table_view);
        if (attackPokeTypeTableView != null) {
            missingId = R.id.attacked_poke_type_table_view;
            PokeTypeTableView attackedPokeTypeTableView = (PokeTypeTableView) ViewBindings.findChildViewById(view, R.id.attacked_poke_type_table_view);
            if (attackedPokeTypeTableView != null) {
                missingId = R.id.btn_back;
                ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_back);
                if (btnBack != null) {
                    missingId = R.id.card_type;
                    // card_type, tv_attacked and tv_type are only checked for presence and are not
                    // kept in the binding.
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.card_type) != null) {
                        missingId = R.id.filter_view;
                        PokeTypeFilterView filterView = (PokeTypeFilterView) ViewBindings.findChildViewById(view, R.id.filter_view);
                        if (filterView != null) {
                            missingId = R.id.tv_attack;
                            TextView tvAttack = (TextView) ViewBindings.findChildViewById(view, R.id.tv_attack);
                            if (tvAttack != null) {
                                missingId = R.id.tv_attacked;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_attacked) != null) {
                                    missingId = R.id.tv_selected_type;
                                    TextView tvSelectedType = (TextView) ViewBindings.findChildViewById(view, R.id.tv_selected_type);
                                    if (tvSelectedType != null) {
                                        missingId = R.id.tv_type;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_type) != null) {
                                            // The inflated root must be a CoordinatorLayout for
                                            // this cast to succeed, and it also becomes the
                                            // binding's root.
                                            CoordinatorLayout layout = (CoordinatorLayout) view;
                                            binding = new TypeEffectivenessBinding(layout, attackPokeTypeTableView,
                                                    attackedPokeTypeTableView, btnBack, filterView, tvAttack, tvSelectedType);
                                            return layout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, and the message uses the resource name of the
        // last ID recorded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references. If a filter callback ran after this, showType would fail
        // on a null binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.btnBack.setOnClickListener(v -> {
            // The back press is skipped when detached; otherwise the dispatcher lets registered
            // back callbacks act first.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.filterView.setOnSelectionChangedCallback(types -> {
            // The unchecked cast assumes the filter reports PokemonType items, and each change
            // redraws the name and both tables from scratch.
            showType((List<PokemonType>) types);
            return Unit.INSTANCE;
        });
    }

    /** The picked type's name, and its multipliers as attacker and as defender. */
    private void showType(List<PokemonType> types) {
        if (types.isEmpty()) {
            binding.tvSelectedType.setText("");
            // Every cell goes back to the "-" it starts with.
            List<String> none = Collections.nCopies(PokemonType.values().length, "-");
            // The list has one entry per PokemonType constant, and the same instance goes to both
            // adapters.
            binding.attackPokeTypeTableView.adapter.updateTexts(none);
            binding.attackedPokeTypeTableView.adapter.updateTexts(none);
            return;
        }
        // Only the first selected type is shown, even if the filter reports more than one.
        PokemonType type = types.get(0);
        binding.tvSelectedType.setText(PokemonTranslations.INSTANCE.getPokemonType(type.getId()));
        // The compute helpers take enum constant names rather than ids or translated names, so a
        // one-element list of name() is built.
        List<String> names = Collections.singletonList(type.name());
        binding.attackPokeTypeTableView.adapter.updateTexts(PokemonType.Companion.computeAttackingList(names));
        binding.attackedPokeTypeTableView.adapter.updateTexts(PokemonType.Companion.computeAttackedList(names));
    }
}
