/*
 * Turns one value into a write on a StatisticCalcViewModel field, with the target chosen by the
 * index given at construction. Indexes 0 to 5 are the HP, Attack, Defense, Special Attack, Special
 * Defense and Speed EVs, 6 to 11 the same six IVs, and 12 the level. In invoke, any index outside
 * 0 to 12 selects a Pokémon instead. Each setter fetches the view model from the fragment, writes
 * with a retrying compare-and-set loop, then asks the view model to recompute. EV setters call
 * updateEvs before calculateStats, IV setters call calculateStats before updateIvs, and the level
 * and Pokémon paths call only calculateStats.
 */
package app.belrenor.ui;

import core.Unit;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.ui.battleinfo.belrenor.StatisticCalculateFragment;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

import intrinsics.Intrinsics;

import flow.FlowCompat;

import cache.PokedexCache;

import functions.Function1;

import lambdas.LambdaBase;

import state.ObservableValue;

/**
 * Implementing Function1 lets an instance be passed where a one-argument callback is expected, as
 * BelreNorClickListener does with the dialog's sortOptions.
 */
public final class BelreNorLambda extends LambdaBase implements Function1 {
    public final StatisticCalculateFragment fragment;
    /**
     * Fixed at construction; decides which field every call on this instance writes.
     */
    public final int index;

    public BelreNorLambda(StatisticCalculateFragment statisticCalculateFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = statisticCalculateFragment;
    }

    // Stores the value in the view model field selected by index
    public final void updateValue(Integer num) {
        // Mirrors invoke for 0 to 11 but sends every other index, 12 and 13 included, to
        // updateLevel. It never selects a Pokémon and returns nothing.
        switch (this.index) {
            case 0:
                updateHpEv(num);
                return;
            case 1:
                updateAttackEv(num);
                return;
            case 2:
                updateDefenseEv(num);
                return;
            case 3:
                updateSpecialAttackEv(num);
                return;
            case 4:
                updateSpecialDefenseEv(num);
                return;
            case 5:
                updateSpeedEv(num);
                return;
            case 6:
                updateHpIv(num);
                return;
            case 7:
                updateAttackIv(num);
                return;
            case 8:
                updateDefenseIv(num);
                return;
            case 9:
                updateSpecialAttackIv(num);
                return;
            case 10:
                updateSpecialDefenseIv(num);
                return;
            case 11:
                updateSpeedIv(num);
                return;
            default:
                updateLevel(num);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Example: a lambda built with index 7 and called with 25 takes case 7, stores 25
                // in attackIv, then runs calculateStats and updateIvs.
                updateHpEv((Integer) obj);
                return unit;
            case 1:
                updateAttackEv((Integer) obj);
                return unit;
            case 2:
                updateDefenseEv((Integer) obj);
                return unit;
            case 3:
                updateSpecialAttackEv((Integer) obj);
                return unit;
            case 4:
                updateSpecialDefenseEv((Integer) obj);
                return unit;
            case 5:
                updateSpeedEv((Integer) obj);
                return unit;
            case 6:
                updateHpIv((Integer) obj);
                return unit;
            case 7:
                updateAttackIv((Integer) obj);
                return unit;
            case 8:
                updateDefenseIv((Integer) obj);
                return unit;
            case 9:
                updateSpecialAttackIv((Integer) obj);
                return unit;
            case 10:
                updateSpecialDefenseIv((Integer) obj);
                return unit;
            case 11:
                updateSpeedIv((Integer) obj);
                return unit;
            case 12:
                updateLevel((Integer) obj);
                return unit;
            default:
                // Only the preview's id is used from here on.
                PokemonExtPreview pokemonExtPreview = (PokemonExtPreview) obj;
                Intrinsics.checkNotNullParameter("pokemonExtPreview", pokemonExtPreview);
                int i = StatisticCalculateFragment.INITIAL_INDEX;
                StatisticCalcViewModel viewModel = this.fragment.getViewModel();
                int id2 = pokemonExtPreview.getId();
                // The id is tried against four caches in a fixed order: primary, secondary,
                // tertiary, fallback. A null result counts as a miss, and the first non-null
                // result stops the search.
                PokemonDex pokemonDex = (PokemonDex) PokedexCache.primaryDexes.get(id2);
                if (pokemonDex == null && (pokemonDex = (PokemonDex) PokedexCache.secondaryDexes.get(id2)) == null && (pokemonDex = (PokemonDex) PokedexCache.tertiaryDexes.get(id2)) == null) {
                    // When the first three miss, the fallback result is taken as it is, null
                    // included, and stored as the selection.
                    pokemonDex = (PokemonDex) PokedexCache.fallbackDexes.get(id2);
                }
                ObservableValue observableValue;
                Object obj2;
                do {
                    // Unlike the numeric setters, this loop calls compareAndSet on the
                    // ObservableValue itself. It passes the value just read, then the new
                    // PokemonDex.
                    observableValue = viewModel.selectedPokemon;
                    obj2 = observableValue.getValue();
                    PokemonDex mutableDataFlowInt = (PokemonDex) obj2;
                } while (!observableValue.compareAndSet(obj2, pokemonDex));
                // Only calculateStats follows a selection; neither updateEvs nor updateIvs is
                // called.
                viewModel.calculateStats();
                return unit;
        }
    }

    /**
     * Index 12 in both invoke and updateValue, and the fallback for any unmatched index in
     * updateValue.
     */
    public final void updateLevel(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            // The field is re-read inside the loop, so each retry compares against the latest
            // value, not the one from the first pass.
            observableValue = viewModel.level;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
    }

    /**
     * Index 10. Like every IV setter, it recomputes stats first and then calls updateIvs, the same
     * pair the reset button runs after each field.
     */
    public final void updateSpecialDefenseIv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.specialDefenseIv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
        viewModel.updateIvs();
    }

    /**
     * Index 9; same loop and follow-up order as the other IV setters, targeting specialAttackIv.
     */
    public final void updateSpecialAttackIv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.specialAttackIv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
        viewModel.updateIvs();
    }

    /**
     * Index 8; writes defenseIv, then calculateStats and updateIvs.
     */
    public final void updateDefenseIv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.defenseIv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
        viewModel.updateIvs();
    }

    /**
     * Index 7; writes attackIv, then calculateStats and updateIvs.
     */
    public final void updateAttackIv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.attackIv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
        viewModel.updateIvs();
    }

    /**
     * Index 6. The reset button in BelreNorClickListener writes hpIv through the same loop and
     * follow-up calls.
     */
    public final void updateHpIv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.hpIv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
        viewModel.updateIvs();
    }

    /**
     * Index 5. EV setters run updateEvs before calculateStats, the reverse of the IV setters, so a
     * new EV setter should keep that order.
     */
    public final void updateSpeedEv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.speedEv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.updateEvs();
        viewModel.calculateStats();
    }

    /**
     * Index 4; writes specialDefenseEv, then updateEvs and calculateStats.
     */
    public final void updateSpecialDefenseEv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.specialDefenseEv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.updateEvs();
        viewModel.calculateStats();
    }

    /**
     * Index 3; writes specialAttackEv, then updateEvs and calculateStats.
     */
    public final void updateSpecialAttackEv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.specialAttackEv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.updateEvs();
        viewModel.calculateStats();
    }

    /**
     * Index 2; writes defenseEv, then updateEvs and calculateStats.
     */
    public final void updateDefenseEv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.defenseEv;
            obj = observableValue.getValue();
            FlowInteger mutableEvFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.updateEvs();
        viewModel.calculateStats();
    }

    /**
     * Index 1; writes attackEv, then updateEvs and calculateStats.
     */
    public final void updateAttackEv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.attackEv;
            obj = observableValue.getValue();
            FlowInteger mutableEvFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.updateEvs();
        viewModel.calculateStats();
    }

    /**
     * Index 0; writes hpEv, then updateEvs and calculateStats.
     */
    public final void updateHpEv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.hpEv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.updateEvs();
        viewModel.calculateStats();
    }

    /**
     * Index 11; speedIv is also the last of the six fields the reset button sets to 31.
     */
    public final void updateSpeedIv(Integer num) {
        int i = StatisticCalculateFragment.INITIAL_INDEX;
        StatisticCalcViewModel viewModel = this.fragment.getViewModel();
        ObservableValue observableValue;
        Object obj;
        do {
            observableValue = viewModel.speedIv;
            obj = observableValue.getValue();
            FlowInteger mutableDataFlowInt = (FlowInteger) obj;
        } while (!FlowCompat.compareAndSet(num, observableValue, obj));
        viewModel.calculateStats();
        viewModel.updateIvs();
    }
}
