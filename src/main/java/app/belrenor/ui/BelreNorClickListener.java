/*
 * Handles clicks on a StatisticCalculateFragment, with the behaviour picked by the action number
 * given at construction. Action 0 opens a Pokémon list dialog whose callback is a BelreNorLambda.
 * Action 1 runs a null-checked chain of calls starting from the fragment. Any other value writes
 * 31 into each of the six IV fields of the fragment's StatisticCalcViewModel. All state lives in
 * the fragment and its view model; the listener holds only the fragment and the action number.
 */
package app.belrenor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.a0_2;
import androidx.activity.n_2;
import androidx.fragment.app.FragmentManager;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.ui.battleinfo.PokemonDataListBottomSheetDialogFragment;
import com.welbetec.pokedex.ui.battleinfo.belrenor.StatisticCalculateFragment;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

import intrinsics.Intrinsics;

import flow.FlowCompat;

import state.ObservableValue;

/**
 * One instance is bound to one view, and its action never changes after construction, so each
 * button needs its own instance.
 */
public final class BelreNorClickListener implements View.OnClickListener {
    public final StatisticCalculateFragment fragment;
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, selects the
     * IV reset.
     */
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
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Index 13 reaches the default branch of BelreNorLambda.invoke, which looks up the
                // picked PokemonExtPreview's Pokémon and stores it as the selection.
                BelreNorLambda belreNorLambda = new BelreNorLambda(fragment, 13);
                Bundle bundle = new Bundle();
                PokemonDataListBottomSheetDialogFragment pokemonDataListBottomSheetDialogFragment = new PokemonDataListBottomSheetDialogFragment();
                // The callback is set on the dialog before it is shown. Its default branch expects
                // a PokemonExtPreview argument rather than an Integer.
                pokemonDataListBottomSheetDialogFragment.sortOptions = belreNorLambda;
                pokemonDataListBottomSheetDialogFragment.V(bundle);
                // The child fragment manager nests the dialog under this fragment instead of the
                // hosting activity.
                FragmentManager fm = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue("childFragmentManager", fm);
                pokemonDataListBottomSheetDialogFragment.showOnce(fm);
                return;
            case 1:
                int i3 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Each result in the chain is checked for null. If k() or r() returns null, c() is
                // skipped and the click does nothing.
                n_2 k = fragment.k();
                if (k != null) {
                    a0_2 rVar = k.r();
                    if (rVar != null) {
                        rVar.c();
                    }
                }
                return;
            default:
                int i4 = StatisticCalculateFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Reset all six IV values to 31
                StatisticCalcViewModel viewModel = fragment.getViewModel();
                // One boxed 31 is reused for all six fields.
                Integer num = 31;
                ObservableValue observableValue;
                Object obj2;
                do {
                    observableValue = viewModel.hpIv;
                    obj2 = observableValue.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj2;
                } while (!FlowCompat.compareAndSet(num, observableValue, obj2));
                // Stats are recomputed after each field, six times per reset. calculateStats runs
                // before updateIvs, the same order BelreNorLambda's IV setters use.
                viewModel.calculateStats();
                viewModel.updateIvs();
                // getViewModel is called again before each field rather than reusing the first
                // result. Only the targeted field changes: hpIv, attackIv, defenseIv,
                // specialAttackIv, specialDefenseIv, then speedIv.
                StatisticCalcViewModel viewModel2 = fragment.getViewModel();
                ObservableValue observableValue1;
                Object obj3;
                do {
                    observableValue1 = viewModel2.attackIv;
                    obj3 = observableValue1.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj3;
                } while (!FlowCompat.compareAndSet(num, observableValue1, obj3));
                viewModel2.calculateStats();
                viewModel2.updateIvs();
                StatisticCalcViewModel viewModel3 = fragment.getViewModel();
                ObservableValue observableValue2;
                Object obj4;
                do {
                    observableValue2 = viewModel3.defenseIv;
                    obj4 = observableValue2.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj4;
                } while (!FlowCompat.compareAndSet(num, observableValue2, obj4));
                viewModel3.calculateStats();
                viewModel3.updateIvs();
                StatisticCalcViewModel viewModel4 = fragment.getViewModel();
                ObservableValue observableValue3;
                Object obj5;
                do {
                    observableValue3 = viewModel4.specialAttackIv;
                    obj5 = observableValue3.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj5;
                } while (!FlowCompat.compareAndSet(num, observableValue3, obj5));
                viewModel4.calculateStats();
                viewModel4.updateIvs();
                StatisticCalcViewModel viewModel5 = fragment.getViewModel();
                ObservableValue observableValue4;
                Object obj6;
                do {
                    observableValue4 = viewModel5.specialDefenseIv;
                    obj6 = observableValue4.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj6;
                } while (!FlowCompat.compareAndSet(num, observableValue4, obj6));
                viewModel5.calculateStats();
                viewModel5.updateIvs();
                StatisticCalcViewModel viewModel6 = fragment.getViewModel();
                ObservableValue observableValue5;
                Object obj7;
                do {
                    observableValue5 = viewModel6.speedIv;
                    obj7 = observableValue5.getValue();
                    FlowInteger mutableDataFlowInt = (FlowInteger) obj7;
                } while (!FlowCompat.compareAndSet(num, observableValue5, obj7));
                // speedIv is written last, so only this final calculateStats and updateIvs pair
                // runs with all six IVs at 31.
                viewModel6.calculateStats();
                viewModel6.updateIvs();
        }
    }
}
