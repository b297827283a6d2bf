/*
 * Handles the IV calculator's two buttons. Kind 0 opens a Pokémon list sheet whose callback looks
 * the picked preview up in the cache, stores it as the selected Pokémon and recomputes the IVs.
 * Any other kind goes to the activity's back dispatcher.
 */
package calc;

import android.os.Bundle;
import android.view.View;

import app.cache.PokedexCache;

import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import com.welbetec.pokedex.ui.battleinfo.ivcalc.IndividualValueCalculateFragment;

/** The IV calculator's clicks: 0 opens the Pokémon picker, 1 goes back. */
public final class ClickListener implements View.OnClickListener {
    public final IndividualValueCalculateFragment fragment;
    public final int kind;

    public ClickListener(IndividualValueCalculateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The picked Pokémon (looked up in the cache by id) becomes the selection, then the IVs
            // are worked out again.
            PokemonDataListBottomSheetDialogFragment sheet = new PokemonDataListBottomSheetDialogFragment();
            // The sheet calls sortOptions with the picked row, which is cast to PokemonExtPreview;
            // the view model is fetched when a row is picked, not when the sheet opens.
            sheet.sortOptions = preview -> {
                PokemonDex dex = PokedexCache.findDex(((PokemonExtPreview) preview).getId());
                IndividualValueCalcViewModel viewModel = fragment.getViewModel();
                // selectedPokemon is set before recalculateIvs is called, so the recomputation
                // follows the new selection.
                viewModel.selectedPokemon.setValue(dex);
                viewModel.recalculateIvs();
                return Unit.INSTANCE;
            };
            // The sheet gets an empty Bundle: arguments are present but hold no keys.
            sheet.setArguments(new Bundle());
            sheet.showOnce(fragment.getChildFragmentManager());
            // Returning here keeps a kind-0 click from also going back.
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A fragment no longer attached has no activity, and the click then does nothing.
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
