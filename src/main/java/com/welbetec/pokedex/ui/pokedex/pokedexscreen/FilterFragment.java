/*
 * Builds a single-choice list of every FilterType for a bottom sheet and reports the tapped choice
 * over EventBus. onViewCreated reads the current type's name from the CURRENT_FILTER_TYPE argument
 * and builds one FilterItem per enum value, labelled with a translated region name or a string
 * resource. It marks the current item as selected and hands the list to a RadioAdapter, whose
 * handler posts a FilterMessage and closes the sheet.
 */
package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.controller.SingleSelectionFragment;
import com.welbetec.pokedex.message.FilterType;

import com.welbetec.pokedex.message.FilterMessage;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import app.pokedex.filter.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pokedex.ui.RadioAdapter;

import app.download.state.PokemonTranslations;

public final class FilterFragment extends SingleSelectionFragment {

    public final static int defaultPosition = 0;

    @Override
    public final Integer getTitleResId() {
        return Integer.valueOf(com.welbetec.pokedex.R.string.pokedex_region_and_form);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FilterType.Companion companion = FilterType.Companion;
        String str = null;
        Bundle baseBundle = this.getArguments();
        if (baseBundle != null) {
            // PokedexFragment.onCapsuleClicked stores FilterType.name() under this key. Without
            // arguments, str stays null and null is what getFilterType receives.
            str = baseBundle.getString("CURRENT_FILTER_TYPE");
        }
        FilterType currentType = companion.getFilterType(str);
        ArrayList arrayList = new ArrayList();
        for (FilterType type : FilterType.values()) {
            PokemonTranslations pokemonTranslations = PokemonTranslations.INSTANCE;
            String region = pokemonTranslations.getRegionName(type.getRegionId());
            // A missing translation falls back to the type's string resource. If that resource is
            // also null, checkNotNull throws, so every type must supply one of the two.
            if (region == null) {
                Context requireContext = requireContext();
                Integer stringRes = type.getStringRes();
                Intrinsics.checkNotNull(stringRes);
                String string = requireContext.getString(stringRes.intValue());
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(item.stringRes!!)");
                region = string;
            }
            // Only the item equal to currentType starts selected. If getFilterType returns a value
            // that matches no enum constant, nothing is preselected.
            arrayList.add(new FilterItem(type, region, type == currentType));
        }
        RecyclerView recyclerView = this.recyclerView;
        // If the inherited list view is still null, no adapter is attached and taps cannot post a
        // FilterMessage.
        if (recyclerView != null) {
            // ItemActionHandler kind 1: post the chosen filter and close the sheet.
            recyclerView.setAdapter(new RadioAdapter(arrayList, (position, item) -> {
                EventBus.getDefault().post(new FilterMessage(((FilterItem) item).filterType));
                handleBackPressed();
                return Unit.INSTANCE;
            }));
        }
    }
}
