package calc;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.ui.battleinfo.ivcalc.IndividualValueCalculateFragment;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * An IV-calculator field changed. Kinds 0-5 are the EVs (HP, Attack, Defense, Sp. Atk, Sp. Def,
 * Speed): the EVs left and the IVs are recomputed. Kinds 6-11 are the observed stats in the same
 * order and 13 the level: the IVs are recomputed.
 */
public final class ValueChangeHandler implements Function1<Integer, Unit> {
    public final IndividualValueCalculateFragment fragment;
    public final int kind;

    public ValueChangeHandler(IndividualValueCalculateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer value) {
        IndividualValueCalcViewModel viewModel = fragment.getViewModel();
        MutableStateFlow[] flows = {viewModel.hpEv, viewModel.attackEv, viewModel.defenseEv, viewModel.spAttackEv,
                viewModel.spDefenseEv, viewModel.speedEv, viewModel.hpStat, viewModel.attackStat, viewModel.defenseStat,
                viewModel.spAttackStat, viewModel.spDefenseStat, viewModel.speedStat};
        MutableStateFlow flow = kind < flows.length ? flows[kind] : viewModel.level;
        flow.setValue(new FlowInteger(value));
        if (kind <= 5) {
            viewModel.updateEvRemaining();
        }
        viewModel.recalculateIvs();
        return Unit.INSTANCE;
    }
}
