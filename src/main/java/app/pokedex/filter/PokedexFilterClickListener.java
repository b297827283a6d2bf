/*
 * One click listener type serves three menu entries of the Pokedex screen, and the int given at
 * construction picks which dialog fragment a click opens. Each branch reads the current state from
 * the fragment's view model and packs it into a Bundle of arguments. It then shows the dialog
 * through the fragment's child FragmentManager with showOnce and closes the floating menu. Each
 * dialog therefore starts from whatever filter, type list or sort settings the view model holds at
 * the moment of the click.
 */
package app.pokedex.filter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.PokedexBinding;

import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.FilterFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokeTypeFilterFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.PokedexFragment;
import com.welbetec.pokedex.ui.pokedex.pokedexscreen.SortFragment;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class PokedexFilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the filter-type dialog, 1 opens the Pokemon-type
     * dialog and any other value opens the sort dialog.
     */
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ PokedexFragment this$0;

    public /* synthetic */ PokedexFilterClickListener(PokedexFragment fragment, int i) {
        this.switching_field = i;
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                int i = PokedexFragment.initMarker;
                PokedexFragment pokedexFragment = this.this$0;
                Intrinsics.checkNotNullParameter(pokedexFragment, "this$0");
                // The state value must not be null, or checkNotNullParameter throws before
                // anything is shown. The enum constant's name is then passed, so the receiving
                // fragment gets a plain string.
                FilterType filterType = (FilterType) pokedexFragment.getViewModel().filterState.getValue();
                Intrinsics.checkNotNullParameter(filterType, "filterType");
                Bundle bundle = new Bundle();
                bundle.putString("CURRENT_FILTER_TYPE", filterType.name());
                FilterFragment filterFragment = new FilterFragment();
                filterFragment.setArguments(bundle);
                FragmentManager childFragmentManager = pokedexFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                filterFragment.showOnce(childFragmentManager);
                PokedexBinding pokedexBinding = pokedexFragment.binding;
                Intrinsics.checkNotNull(pokedexBinding);
                // Closing the menu needs a live binding: checkNotNull throws if the fragment's
                // view binding is null, so this path depends on the click arriving while the view
                // exists.
                pokedexBinding.menu.close(true);
                break;
            }
            case 1: {
                int i = PokedexFragment.initMarker;
                PokedexFragment pokedexFragment = this.this$0;
                Intrinsics.checkNotNullParameter(pokedexFragment, "this$0");
                Iterable pokemonTypes = (List) pokedexFragment.getViewModel().typesState.getValue();
                Intrinsics.checkNotNullParameter(pokemonTypes, "pokemonTypes");
                Bundle bundle = new Bundle();
                JSONArray jSONArray = new JSONArray();
                // Serialises the selected types as a JSON array string of their enum names, stored
                // under a single Bundle key. Two types give a two-element array of names, and an
                // empty list gives [].
                Iterator it = pokemonTypes.iterator();
                while (it.hasNext()) {
                    jSONArray.put(((PokemonType) it.next()).name());
                }
                bundle.putString("CURRENT_POKE_TYPES", jSONArray.toString());
                PokeTypeFilterFragment pokeTypeFilterFragment = new PokeTypeFilterFragment();
                pokeTypeFilterFragment.setArguments(bundle);
                FragmentManager childFragmentManager2 = pokedexFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                pokeTypeFilterFragment.showOnce(childFragmentManager2);
                PokedexBinding pokedexBinding2 = pokedexFragment.binding;
                Intrinsics.checkNotNull(pokedexBinding2);
                pokedexBinding2.menu.close(true);
                break;
            }
            default: {
                int i = PokedexFragment.initMarker;
                PokedexFragment pokedexFragment = this.this$0;
                Intrinsics.checkNotNullParameter(pokedexFragment, "this$0");
                // Both state values are unboxed, so a null in either sortStatState or
                // ascendingState throws here. SELECTED_POS and IS_ASCENDING then carry the values
                // to SortFragment.
                int selectedPosition = ((Number) pokedexFragment.getViewModel().sortStatState.getValue()).intValue();
                boolean ascending = ((Boolean) pokedexFragment.getViewModel().ascendingState.getValue()).booleanValue();
                Bundle bundle = new Bundle();
                bundle.putInt("SELECTED_POS", selectedPosition);
                bundle.putBoolean("IS_ASCENDING", ascending);
                SortFragment sortFragment = new SortFragment();
                sortFragment.setArguments(bundle);
                FragmentManager childFragmentManager3 = pokedexFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
                sortFragment.showOnce(childFragmentManager3);
                PokedexBinding pokedexBinding3 = pokedexFragment.binding;
                Intrinsics.checkNotNull(pokedexBinding3);
                pokedexBinding3.menu.close(true);
                break;
            }
        }
    }
}
