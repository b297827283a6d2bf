/*
 * Shows a dialog that lists a Pokémon's abilities so the user can pick one. onViewCreated reads
 * the ability keys, a position and a Pokémon name from the fragment arguments. It turns each key
 * into an AbilityItem with its translated name, preselects the first item and gives the list to an
 * AbilityAdapter. The confirm and cancel views each get an AbilityClickListener bound to this
 * fragment, told apart by the integer 0 or 1.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import blindspot.AbilityAdapter;
import blindspot.AbilityClickListener;
import blindspot.AbilityItem;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;

import app.download.state.PokemonTranslations;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AbilitySelectorDialogFragment extends BaseDialogFragment {
    public static final int NONE;
    /**
     * Set from the "positionKey" argument. Bundle.getInt yields 0 when that key is absent, and the
     * field keeps its old value when there are no arguments at all.
     */
    public int position;
    public Function2 selectionCallback;
    public final ArrayList<AbilityItem> abilityItems = new ArrayList<>();
    /**
     * Stays empty when the arguments hold no "pokemonNameKey", so the title then shows an empty
     * string.
     */
    public String pokemonName = "";

    static {
        NONE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.pokedex_layout_fragment_ability_selector_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        ArrayList<AbilityItem> abilityItems = this.abilityItems;
        if (arguments != null) {
            String[] abilityKeys = arguments.getStringArray("abilitiesKey");
            if (abilityKeys != null) {
                // Each key becomes one item in the same order; for example, two keys give two
                // items whose display texts are their translated names.
                ArrayList<AbilityItem> parsed = new ArrayList<>(abilityKeys.length);
                for (String ability : abilityKeys) {
                    Intrinsics.checkNotNullExpressionValue(ability, "it");
                    // Falls back to an empty display text when no translation exists
                    String displayText = PokemonTranslations.INSTANCE.getAbilityName(ability);
                    if (displayText == null) {
                        displayText = "";
                    }
                    parsed.add(new AbilityItem(ability, displayText));
                }
                // The field list is cleared before the items are added, so a recreated view starts fresh.
                abilityItems.clear();
                abilityItems.addAll(parsed);
            }
        }
        Bundle positionArguments = getArguments();
        if (positionArguments != null) {
            position = positionArguments.getInt("positionKey");
        }
        Bundle nameArguments = getArguments();
        if (nameArguments != null) {
            String name = nameArguments.getString("pokemonNameKey");
            if (name != null) {
                pokemonName = name;
            }
        }
        // Preselects the first ability so confirming without a tap still has a selection. An empty
        // list leaves nothing selected, and the check keeps get(0) from failing.
        if (!abilityItems.isEmpty()) {
            abilityItems.get(0).selected = true;
        }
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(new AbilityAdapter(abilityItems));
        ((MaterialButton) view.findViewById(R.id.btn_confirm))
                .setOnClickListener(new AbilityClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new AbilityClickListener(this, 1));
        ((TextView) view.findViewById(R.id.tv_title)).setText(pokemonName);
    }
}
