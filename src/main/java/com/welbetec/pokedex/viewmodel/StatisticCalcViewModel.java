/*
 * Holds the stat calculator's inputs and results as state flows: selected dex, level, the nature
 * list and chosen nature, and an IV, EV and result flow for each of six stats. calculateStats
 * feeds each stat's base value, level, EV, IV and nature through updateStat into
 * StatCalculator.calculateStat, then writes that stat's result flow. calculateHiddenPower derives
 * a type from the parity of the six IVs. calculateRemainingEvs turns the EV total into signed text
 * against a 510 budget. An unset IV or EV flow, or one holding a null value, counts as 0.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;

import java.util.List;

import app.repository.NatureRepository;

import app.download.state.StatCalculator;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatisticCalcViewModel extends ViewModel {

    public final NatureRepository repo;

    public final MutableStateFlow pokemonDexState;
    /**
     * Defaults to level 50. A null inner value makes updateStat skip every stat, leaving the
     * result flows as they were.
     */
    public final MutableStateFlow levelState;
    public final MutableStateFlow naturesState;
    public final MutableStateFlow natureState;
    /**
     * Holds display text rather than a number; "+510" is what calculateRemainingEvs produces when
     * every EV is unset.
     */
    public final MutableStateFlow remainingEvs;
    /**
     * Starts at FIGHTING until calculateHiddenPower replaces it.
     */
    public final MutableStateFlow hiddenPowerType;

    /**
     * IV flows start null. updateStat and calculateHiddenPower read a null flow or a null inner
     * value as 0, which for hidden power counts as even.
     */
    public final MutableStateFlow ivHp;
    public final MutableStateFlow ivAttack;
    public final MutableStateFlow ivDefense;
    public final MutableStateFlow ivSpAttack;
    public final MutableStateFlow ivSpDefense;
    public final MutableStateFlow ivSpeed;

    /**
     * EV flows start null and are read as 0 by updateStat and calculateRemainingEvs.
     */
    public final MutableStateFlow evHp;
    public final MutableStateFlow evAttack;
    public final MutableStateFlow evDefense;
    public final MutableStateFlow evSpAttack;
    public final MutableStateFlow evSpDefense;
    public final MutableStateFlow evSpeed;

    /**
     * Result flows stay null until updateStat writes a FlowInteger into them.
     */
    public final MutableStateFlow statHp;
    public final MutableStateFlow statAttack;
    public final MutableStateFlow statDefense;
    public final MutableStateFlow statSpAttack;
    public final MutableStateFlow statSpDefense;
    public final MutableStateFlow statSpeed;

    public StatisticCalcViewModel(NatureRepository natureRepository) {
        super();
        this.repo = natureRepository;

        this.pokemonDexState = StateFlowKt.MutableStateFlow(null);
        this.levelState = StateFlowKt.MutableStateFlow(new FlowInteger(50));

        this.ivHp = StateFlowKt.MutableStateFlow(null);
        this.ivAttack = StateFlowKt.MutableStateFlow(null);
        this.ivDefense = StateFlowKt.MutableStateFlow(null);
        this.ivSpAttack = StateFlowKt.MutableStateFlow(null);
        this.ivSpDefense = StateFlowKt.MutableStateFlow(null);
        this.ivSpeed = StateFlowKt.MutableStateFlow(null);

        this.evHp = StateFlowKt.MutableStateFlow(null);
        this.evAttack = StateFlowKt.MutableStateFlow(null);
        this.evDefense = StateFlowKt.MutableStateFlow(null);
        this.evSpAttack = StateFlowKt.MutableStateFlow(null);
        this.evSpDefense = StateFlowKt.MutableStateFlow(null);
        this.evSpeed = StateFlowKt.MutableStateFlow(null);

        this.statHp = StateFlowKt.MutableStateFlow(null);
        this.statAttack = StateFlowKt.MutableStateFlow(null);
        this.statDefense = StateFlowKt.MutableStateFlow(null);
        this.statSpAttack = StateFlowKt.MutableStateFlow(null);
        this.statSpDefense = StateFlowKt.MutableStateFlow(null);
        this.statSpeed = StateFlowKt.MutableStateFlow(null);

        // The nature list starts empty and the chosen nature null. updateStat passes a null nature
        // straight on to calculateStat.
        this.naturesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.natureState = StateFlowKt.MutableStateFlow(null);

        this.remainingEvs = StateFlowKt.MutableStateFlow("+510");
        this.hiddenPowerType = StateFlowKt.MutableStateFlow(PokemonType.FIGHTING);
    }

    /**
     * Computes one stat and stores it in stateFlow, provided baseStat and the level (both the
     * FlowInteger and its inner value) are present. Otherwise it returns without touching
     * stateFlow, so the previous result stays shown. EV and IV fall back to 0 when their flow or
     * inner value is null.
     */
    public static void updateStat(
            Stats stats,
            MutableStateFlow stateFlow,
            MutableStateFlow evState,
            MutableStateFlow ivState,
            MutableStateFlow natureState,
            Integer baseStat,
            MutableStateFlow levelState
    ) {
        // A missing base stat, as when no dex is selected, ends the call before the level is even
        // read.
        if (baseStat == null) {
            return;
        }
        FlowInteger currentLevel = (FlowInteger) levelState.getValue();
        if (currentLevel != null) {
            if (currentLevel.getValue() != null) {
                FlowInteger ev = (FlowInteger) evState.getValue();
                int evValue = 0;
                if (ev != null) {
                    Integer value = ev.getValue();
                    if (value != null) {
                        evValue = value;
                    } else {
                        evValue = 0;
                    }
                }
                FlowInteger iv = (FlowInteger) ivState.getValue();
                int ivValue = 0;
                if (iv != null) {
                    Integer value = iv.getValue();
                    if (value != null) {
                        ivValue = value;
                    } else {
                        ivValue = 0;
                    }
                }

                NatureItem nature = (NatureItem) natureState.getValue();

                FlowInteger level = (FlowInteger) levelState.getValue();
                Integer levelValue = level.getValue();

                // Arguments go in as EV, IV, base stat, level, nature and then which stat. With no
                // EV or IV set, both go in as 0.
                int stat = StatCalculator.calculateStat(evValue, ivValue, baseStat, levelValue, nature, stats);
                Object current;
                // Retry loop equal to MutableStateFlow.update: the old value is discarded, and a
                // fresh FlowInteger replaces it on every call.
                do {
                    current = stateFlow.getValue();
                    FlowInteger previous = (FlowInteger) current;
                } while (!stateFlow.compareAndSet(current, new FlowInteger(stat)));
            }
        }
    }

    /**
     * Runs updateStat once per stat in the order HP, Attack, Defense, Special Attack, Special
     * Defense, Speed, taking each base from the dex's stats list at indexes 0 to 5. With no dex
     * selected or a null stats list, every base is null and no result flow changes.
     */
    public final void calculateStats() {
        Stats hpStat = Stats.HP;
        MutableStateFlow hpState = this.statHp;
        MutableStateFlow hpEvState = this.evHp;
        MutableStateFlow hpIvState = this.ivHp;
        MutableStateFlow natureState = this.natureState;
        // The dex flow is read again before every stat rather than once, so each block stands on
        // its own.
        PokemonDex pokemonDex = (PokemonDex) this.pokemonDexState.getValue();
        Integer baseHp;
        if (pokemonDex == null) {
            baseHp = null;
        } else {
            List<Integer> baseStats = pokemonDex.getStats();
            if (baseStats == null) {
                baseHp = null;
            } else {
                // Index 0 is the HP base. The stats list needs at least six entries, because a
                // shorter list throws IndexOutOfBoundsException once a later block reaches a
                // missing index.
                baseHp = baseStats.get(0);
            }
        }
        MutableStateFlow levelState = this.levelState;

        StatisticCalcViewModel.updateStat(
                hpStat,
                hpState,
                hpEvState,
                hpIvState,
                natureState,
                baseHp,
                levelState
        );

        // Same pattern as HP with index 1. The nature and level flows are shared by all six calls.
        Stats attackStat = Stats.ATTACK;
        MutableStateFlow attackState = this.statAttack;
        MutableStateFlow attackEvState = this.evAttack;
        MutableStateFlow attackIvState = this.ivAttack;
        Integer baseAttack;
        PokemonDex attackDex = (PokemonDex) this.pokemonDexState.getValue();
        if (attackDex == null) {
            baseAttack = null;
        } else {
            List<Integer> baseStats = attackDex.getStats();
            if (baseStats == null) {
                baseAttack = null;
            } else {
                baseAttack = baseStats.get(1);
            }
        }

        StatisticCalcViewModel.updateStat(
                attackStat,
                attackState,
                attackEvState,
                attackIvState,
                natureState,
                baseAttack,
                levelState
        );

        Stats defenseStat = Stats.DEFENSE;
        MutableStateFlow defenseState = this.statDefense;
        MutableStateFlow defenseEvState = this.evDefense;
        MutableStateFlow defenseIvState = this.ivDefense;
        Integer baseDefense;
        PokemonDex defenseDex = (PokemonDex) this.pokemonDexState.getValue();
        if (defenseDex == null) {
            baseDefense = null;
        } else {
            List<Integer> baseStats = defenseDex.getStats();
            if (baseStats == null) {
                baseDefense = null;
            } else {
                baseDefense = baseStats.get(2);
            }
        }

        StatisticCalcViewModel.updateStat(
                defenseStat,
                defenseState,
                defenseEvState,
                defenseIvState,
                natureState,
                baseDefense,
                levelState
        );

        Stats spAttackStat = Stats.SPECIAL_ATTACK;
        MutableStateFlow spAttackState = this.statSpAttack;
        MutableStateFlow spAttackEvState = this.evSpAttack;
        MutableStateFlow spAttackIvState = this.ivSpAttack;
        Integer baseSpAttack;
        PokemonDex spAttackDex = (PokemonDex) this.pokemonDexState.getValue();
        if (spAttackDex == null) {
            baseSpAttack = null;
        } else {
            List<Integer> baseStats = spAttackDex.getStats();
            if (baseStats == null) {
                baseSpAttack = null;
            } else {
                baseSpAttack = baseStats.get(3);
            }
        }

        StatisticCalcViewModel.updateStat(
                spAttackStat,
                spAttackState,
                spAttackEvState,
                spAttackIvState,
                natureState,
                baseSpAttack,
                levelState
        );

        Stats spDefenseStat = Stats.SPECIAL_DEFENSE;
        MutableStateFlow spDefenseState = this.statSpDefense;
        MutableStateFlow spDefenseEvState = this.evSpDefense;
        MutableStateFlow spDefenseIvState = this.ivSpDefense;
        Integer baseSpDefense;
        PokemonDex spDefenseDex = (PokemonDex) this.pokemonDexState.getValue();
        if (spDefenseDex == null) {
            baseSpDefense = null;
        } else {
            List<Integer> baseStats = spDefenseDex.getStats();
            if (baseStats == null) {
                baseSpDefense = null;
            } else {
                baseSpDefense = baseStats.get(4);
            }
        }

        StatisticCalcViewModel.updateStat(
                spDefenseStat,
                spDefenseState,
                spDefenseEvState,
                spDefenseIvState,
                natureState,
                baseSpDefense,
                levelState
        );

        Stats speedStat = Stats.SPEED;
        MutableStateFlow speedState = this.statSpeed;
        MutableStateFlow speedEvState = this.evSpeed;
        MutableStateFlow speedIvState = this.ivSpeed;
        Integer baseSpeed;

        PokemonDex speedDex = (PokemonDex) this.pokemonDexState.getValue();
        if (speedDex == null) {
            baseSpeed = null;
        } else {
            List<Integer> baseStats = speedDex.getStats();
            if (baseStats == null) {
                baseSpeed = null;
            } else {
                // Index 5, the last one read, is the Speed base. A list of exactly five entries
                // fails here after the other five blocks have already run.
                baseSpeed = baseStats.get(5);
            }
        }
        StatisticCalcViewModel.updateStat(
                speedStat,
                speedState,
                speedEvState,
                speedIvState,
                natureState,
                baseSpeed,
                levelState
        );
    }

    /**
     * Derives the hidden power type from whether each IV is odd, inside a compare-and-set loop
     * that recomputes from the current IVs on every retry.
     */
    public final void calculateHiddenPower() {
        MutableStateFlow hiddenPower;
        Object current;
        int typeIndex;
        do {
            hiddenPower = this.hiddenPowerType;
            current = hiddenPower.getValue();
            PokemonType type = (PokemonType) current;
            FlowInteger hpIv = (FlowInteger) this.ivHp.getValue();
            Integer hp = hpIv != null ? hpIv.getValue() : null;
            FlowInteger attackIv = (FlowInteger) this.ivAttack.getValue();
            Integer attack = attackIv != null ? attackIv.getValue() : null;
            FlowInteger defenseIv = (FlowInteger) this.ivDefense.getValue();
            Integer defense = defenseIv != null ? defenseIv.getValue() : null;
            FlowInteger spAttackIv = (FlowInteger) this.ivSpAttack.getValue();
            Integer spAttack = spAttackIv != null ? spAttackIv.getValue() : null;
            FlowInteger spDefenseIv = (FlowInteger) this.ivSpDefense.getValue();
            Integer spDefense = spDefenseIv != null ? spDefenseIv.getValue() : null;
            FlowInteger speedIv = (FlowInteger) this.ivSpeed.getValue();
            Integer speed = speedIv != null ? speedIv.getValue() : null;

            // One bit per IV parity, scaled to 0..15 and offset to the type ids
            int bits = hp == null ? 0 : hp % 2;
            // Each odd IV adds a fixed weight: HP 1, Attack 2, Defense 4, Speed 8, Special Attack
            // 16, Special Defense 32, so the sum runs from 0 to 63.
            bits = (attack == null ? 0 : attack % 2) * 2 + bits;
            bits = (defense == null ? 0 : defense % 2) * 4 + bits;
            bits = (spAttack == null ? 0 : spAttack % 2) * 16 + bits;
            bits = (spDefense == null ? 0 : spDefense % 2) * 32 + bits;
            // Integer division maps the sum onto 0..15. With HP 31, Attack 30 and the rest 31, the
            // sum is 1+0+4+16+32+8 = 61, 61*15/63 = 14, and getById receives 16. All IVs even
            // gives 0 and getById(2).
            typeIndex = ((speed == null ? 0 : speed % 2) * 8 + bits) * 15 / 63;
        } while (!hiddenPower.compareAndSet(current, PokemonType.Companion.getById(typeIndex + 2)));
    }

    /**
     * Recomputes the remaining EV text from the six EV flows, counting an unset flow or a null
     * inner value as 0.
     */
    public final void calculateRemainingEvs() {
        // This block and the five below repeat one null-to-0 pattern, one per EV flow.
        FlowInteger flowInteger = (FlowInteger) this.evHp.getValue();
        int evValue1 = 0;
        if (flowInteger != null) {
            Integer value = flowInteger.getValue();
            if (value != null) {
                evValue1 = value;
            } else {
                evValue1 = 0;
            }
        }
        FlowInteger ev = (FlowInteger) this.evAttack.getValue();
        int evValue2 = 0;
        if (ev != null) {
            Integer value = ev.getValue();
            if (value != null) {
                evValue2 = value;
            } else {
                evValue2 = 0;
            }
        }

        FlowInteger ev2 = (FlowInteger) this.evDefense.getValue();
        int evValue3 = 0;
        if (ev2 != null) {
            Integer value = ev2.getValue();
            if (value != null) {
                evValue3 = value;
            } else {
                evValue3 = 0;
            }
        }

        FlowInteger ev3 = (FlowInteger) this.evSpAttack.getValue();
        int evValue4 = 0;
        if (ev3 != null) {
            Integer value = ev3.getValue();
            if (value != null) {
                evValue4 = value;
            } else {
                evValue4 = 0;
            }
        }

        FlowInteger ev4 = (FlowInteger) this.evSpDefense.getValue();
        int evValue5;
        if (ev4 != null) {
            Integer value = ev4.getValue();
            if (value != null) {
                evValue5 = value;
            } else {
                evValue5 = 0;
            }
        } else {
            evValue5 = 0;
        }

        FlowInteger ev5 = (FlowInteger) this.evSpeed.getValue();
        int evValue6 = 0;
        if (ev5 != null) {
            Integer value = ev5.getValue();
            if (value != null) {
                evValue6 = value;
            } else {
                evValue6 = 0;
            }
        }

        // The budget is 510, so EVs of 252, 252 and 4 leave 2.
        int remaining = 510 - (evValue1 + evValue2 + evValue3 + evValue4 + evValue5 + evValue6);
        MutableStateFlow remainingState;
        Object current;
        // Retry loop that replaces the text outright. Only a positive remainder gets a "+": 2
        // gives "+2", 0 gives "0", and a total of 512 gives "-2" from String.valueOf.
        do {
            remainingState = this.remainingEvs;
            current = remainingState.getValue();
            String previous = (String) current;
        } while (!remainingState.compareAndSet(
                current,
                remaining > 0 ? "+" + remaining : String.valueOf(remaining)
        ));
    }
}
