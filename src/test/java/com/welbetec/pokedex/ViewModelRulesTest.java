/*
 * Exercises the stat calculator, the IV calculator and the detail view model directly, without any
 * screen. Inputs are pushed into their MutableStateFlow fields, a calculate method runs, and the
 * result flows are read back. The calculators' expected numbers follow the games' stat formulas,
 * so each can be worked out by hand. The detail test instead loads the Pokédex asset first and
 * then polls for an asynchronous result.
 */
package com.welbetec.pokedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.download.state.UiUtils;
import app.repository.NatureRepository;
import app.repository.PokedexLoader;
import app.repository.PokemonDetailRepository;

/** The rules the calculator and detail view models rest on, read through the view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelRulesTest {
    @Before
    public void holdApplication() {
        UiUtils.applicationRef = new WeakReference<>(RuntimeEnvironment.getApplication());
    }

    private static void set(MutableStateFlow flow, int value) {
        // Inputs are wrapped in FlowInteger, the same type the result flows are cast to below.
        flow.setValue(new FlowInteger(value));
    }

    @Test
    public void statCalculatorGivesFinalStatsEvsLeftAndHiddenPower() {
        StatisticCalcViewModel vm = new StatisticCalcViewModel(new NatureRepository());
        // Garchomp (108/130/95/80/85/102), level 100, Adamant, 252 Atk / 252 Spe / 4 HP, all IVs 31.
        vm.pokemonDexState.setValue(new PokemonDex(445, 445, "Garchomp", Arrays.asList("dragon", "ground"), "",
                Arrays.asList(108, 130, 95, 80, 85, 102), -1));
        set(vm.levelState, 100);
        vm.natureState.setValue(new NatureItem(4, "Adamant", Stats.ATTACK, Stats.SPECIAL_ATTACK));
        for (MutableStateFlow iv : Arrays.asList(vm.ivHp, vm.ivAttack, vm.ivDefense, vm.ivSpAttack, vm.ivSpDefense, vm.ivSpeed)) {
            set(iv, 31);
        }
        set(vm.evHp, 4);
        set(vm.evAttack, 252);
        set(vm.evSpeed, 252);
        // Each calculation reads the state set above, so all three run after every input is in.
        vm.calculateStats();
        vm.calculateRemainingEvs();
        vm.calculateHiddenPower();
        // Worked at level 100. HP: 2×108+31+4/4 = 248, +100+10 = 358. Attack: 2×130+31+252/4 =
        // 354, +5 = 359, ×1.1 for Adamant → 394. Special Attack: 2×80+31 = 191, +5 = 196, ×0.9 →
        // 176. Speed: 2×102+31+63 = 298, +5 = 303.
        assertEquals(Integer.valueOf(358), ((FlowInteger) vm.statHp.getValue()).getValue());
        assertEquals(Integer.valueOf(394), ((FlowInteger) vm.statAttack.getValue()).getValue());
        assertEquals(Integer.valueOf(176), ((FlowInteger) vm.statSpAttack.getValue()).getValue());
        assertEquals(Integer.valueOf(303), ((FlowInteger) vm.statSpeed.getValue()).getValue());
        // 4+252+252 = 508 of the 510-point EV total leaves "+2".
        assertEquals("+2", vm.remainingEvs.getValue());
        // With all six IVs at 31, Hidden Power comes out as Dark.
        assertEquals(PokemonType.DARK, vm.hiddenPowerType.getValue());

        // Standard Hidden Power spreads (HP/Atk/Def/SpA/SpD/Spe): Fire 31/30/31/30/31/30, Ice 31/30/30/31/31/31.
        int[][] spreads = {{31, 30, 31, 30, 31, 30}, {31, 30, 30, 31, 31, 31}};
        PokemonType[] expected = {PokemonType.FIRE, PokemonType.ICE};
        for (int i = 0; i < spreads.length; i++) {
            set(vm.ivHp, spreads[i][0]);
            set(vm.ivAttack, spreads[i][1]);
            set(vm.ivDefense, spreads[i][2]);
            set(vm.ivSpAttack, spreads[i][3]);
            set(vm.ivSpDefense, spreads[i][4]);
            set(vm.ivSpeed, spreads[i][5]);
            // Only the IVs change in this loop, so the type follows from the spread alone.
            vm.calculateHiddenPower();
            assertEquals(expected[i], vm.hiddenPowerType.getValue());
        }
    }

    @Test
    public void ivCalculatorGivesTheRangeThatMatchesAnObservedStat() {
        // Starts empty; updateIvRange writes its answer into this flow as a string.
        MutableStateFlow ivs = StateFlowKt.MutableStateFlow(null);
        // Base 130 Attack at level 50, no EVs, neutral nature: 150 needs IV 30 or 31, 135 IV 0 or 1.
        IndividualValueCalcViewModel.updateIvRange(ivs, Stats.ATTACK, 0, null, 130, 50, 150);
        // At level 50 with no EVs, Attack is (2×130+IV)/2 rounded down, +5. IVs 30 and 31 both
        // give 150, and IVs 0 and 1 both give 135, so the answer is the range "low-high".
        assertEquals("30-31", ivs.getValue());
        IndividualValueCalcViewModel.updateIvRange(ivs, Stats.ATTACK, 0, null, 130, 50, 135);
        assertEquals("0-1", ivs.getValue());
        // Base 108 HP at level 50 with 252 EVs: 215 is IV 31 alone; 300 is out of reach.
        IndividualValueCalcViewModel.updateIvRange(ivs, Stats.HP, 252, null, 108, 50, 215);
        // At level 50 with 252 EVs, HP is (2×108+IV+63)/2 rounded down, +60. IV 31 gives 215 and
        // IV 30 gives 214, so a single IV prints alone. No IV reaches 300, which prints "?".
        assertEquals("31", ivs.getValue());
        IndividualValueCalcViewModel.updateIvRange(ivs, Stats.HP, 252, null, 108, 50, 300);
        assertEquals("?", ivs.getValue());
    }

    @Test
    public void detailViewModelLoadsThePokemonFromTheAssets() throws InterruptedException {
        new PokedexLoader().loadPokedex("pokedex/pokedex.json");
        PokemonDetailViewModel vm = new PokemonDetailViewModel(new PokemonDetailRepository());
        vm.refreshDetail(1);
        // refreshDetail returns before the detail is set, so the test polls up to 100 times at 50
        // ms, about 5 s, and fails only if nothing arrives by then.
        for (int i = 0; i < 100 && vm.pokemonDetailState.getValue() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(vm.pokemonDetailState.getValue());
    }
}
