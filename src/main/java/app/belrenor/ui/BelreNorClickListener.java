package app.belrenor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.ui.battleinfo.belrenor.StatisticCalculateFragment;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * action selects the behaviour: 0 opens the Pokémon picker sheet, 1 goes through the fragment's
 * k() and r() results, anything else resets all six IVs.
 */
public final class BelreNorClickListener implements View.OnClickListener {
    public final StatisticCalculateFragment fragment;
    public final int action;

    public BelreNorClickListener(StatisticCalculateFragment statisticCalculateFragment, int i) {
        this.action = i;
        this.fragment = statisticCalculateFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        StatisticCalculateFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 13 reaches the default branch of BelreNorLambda.invoke, which looks up the
                // picked PokemonExtPreview's Pokémon and stores it as the selection.
                BelreNorLambda belreNorLambda = new BelreNorLambda(fragment, 13);
                Bundle bundle = new Bundle();
                PokemonDataListBottomSheetDialogFragment pokemonDataListBottomSheetDialogFragment = new PokemonDataListBottomSheetDialogFragment();
                pokemonDataListBottomSheetDialogFragment.sortOptions = belreNorLambda;
                pokemonDataListBottomSheetDialogFragment.setArguments(bundle);
                // The child FragmentManager ties the sheet to this fragment rather than to its
                // activity.
                FragmentManager fm = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                pokemonDataListBottomSheetDialogFragment.showOnce(fm);
                return;
            case 1:
                int i3 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity k = fragment.getActivity();
                // Either lookup may yield null; the click then does nothing.
                if (k != null) {
                    OnBackPressedDispatcher rVar = k.getOnBackPressedDispatcher();
                    if (rVar != null) {
                        rVar.onBackPressed();
                    }
                }
                return;
            default:
                int i4 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reset all six IV values to 31
                StatisticCalcViewModel viewModel = fragment.getViewModel();
                // One boxed 31 is reused for all six fields.
                Integer num = 31;
                MutableStateFlow observableValue;
                Object obj2;
                // Retry until the swap succeeds against the value just read, so a concurrent write
                // makes the loop read again instead of being skipped.
                do {
                    observableValue = viewModel.ivHp;
                    obj2 = observableValue.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj2;
                } while (!observableValue.compareAndSet(obj2, new FlowInteger(num)));
                // Stats are recomputed after each field, six times per reset. calculateStats runs
                // before updateIvs, the same order BelreNorLambda's IV setters use.
                viewModel.calculateStats();
                viewModel.calculateHiddenPower();
                StatisticCalcViewModel viewModel2 = fragment.getViewModel();
                MutableStateFlow observableValue1;
                Object obj3;
                do {
                    observableValue1 = viewModel2.ivAttack;
                    obj3 = observableValue1.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj3;
                } while (!observableValue1.compareAndSet(obj3, new FlowInteger(num)));
                viewModel2.calculateStats();
                viewModel2.calculateHiddenPower();
                StatisticCalcViewModel viewModel3 = fragment.getViewModel();
                MutableStateFlow observableValue2;
                Object obj4;
                do {
                    observableValue2 = viewModel3.ivDefense;
                    obj4 = observableValue2.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj4;
                } while (!observableValue2.compareAndSet(obj4, new FlowInteger(num)));
                viewModel3.calculateStats();
                viewModel3.calculateHiddenPower();
                StatisticCalcViewModel viewModel4 = fragment.getViewModel();
                MutableStateFlow observableValue3;
                Object obj5;
                do {
                    observableValue3 = viewModel4.ivSpAttack;
                    obj5 = observableValue3.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj5;
                } while (!observableValue3.compareAndSet(obj5, new FlowInteger(num)));
                viewModel4.calculateStats();
                viewModel4.calculateHiddenPower();
                StatisticCalcViewModel viewModel5 = fragment.getViewModel();
                MutableStateFlow observableValue4;
                Object obj6;
                do {
                    observableValue4 = viewModel5.ivSpDefense;
                    obj6 = observableValue4.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj6;
                } while (!observableValue4.compareAndSet(obj6, new FlowInteger(num)));
                viewModel5.calculateStats();
                viewModel5.calculateHiddenPower();
                StatisticCalcViewModel viewModel6 = fragment.getViewModel();
                MutableStateFlow observableValue5;
                Object obj7;
                do {
                    observableValue5 = viewModel6.ivSpeed;
                    obj7 = observableValue5.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj7;
                } while (!observableValue5.compareAndSet(obj7, new FlowInteger(num)));
                viewModel6.calculateStats();
                viewModel6.calculateHiddenPower();
        }
    }
}
