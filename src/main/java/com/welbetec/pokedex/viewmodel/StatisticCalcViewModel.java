package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.q_2;

import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.model.Stats;

import java.util.List;

import app.repository.NatureRepository;

import app.download.state.StatCalculator;

import zd.f0_2;
import zd.s0_2;

/**
 * Stat calculator state. A null IV, EV or stat means nothing entered yet, and such values count as
 * 0 in the calculations below.
 */
public final class StatisticCalcViewModel extends ViewModel {

    public final NatureRepository repo;

    public final s0_2 pokemonDexState;
    public final s0_2 levelState;
    public final s0_2 naturesState;
    public final s0_2 natureState;
    public final s0_2 remainingEvs;
    public final s0_2 hiddenPowerType;

    public final s0_2 ivHp;
    public final s0_2 ivAttack;
    public final s0_2 ivDefense;
    public final s0_2 ivSpAttack;
    public final s0_2 ivSpDefense;
    public final s0_2 ivSpeed;

    public final s0_2 evHp;
    public final s0_2 evAttack;
    public final s0_2 evDefense;
    public final s0_2 evSpAttack;
    public final s0_2 evSpDefense;
    public final s0_2 evSpeed;

    public final s0_2 statHp;
    public final s0_2 statAttack;
    public final s0_2 statDefense;
    public final s0_2 statSpAttack;
    public final s0_2 statSpDefense;
    public final s0_2 statSpeed;

    public StatisticCalcViewModel(NatureRepository natureRepository) {
        super();
        this.repo = natureRepository;

        this.pokemonDexState = f0_2.b(null);
        // Level starts at 50.
        this.levelState = f0_2.b(new FlowInteger(50));

        this.ivHp = f0_2.b(null);
        this.ivAttack = f0_2.b(null);
        this.ivDefense = f0_2.b(null);
        this.ivSpAttack = f0_2.b(null);
        this.ivSpDefense = f0_2.b(null);
        this.ivSpeed = f0_2.b(null);

        this.evHp = f0_2.b(null);
        this.evAttack = f0_2.b(null);
        this.evDefense = f0_2.b(null);
        this.evSpAttack = f0_2.b(null);
        this.evSpDefense = f0_2.b(null);
        this.evSpeed = f0_2.b(null);

        this.statHp = f0_2.b(null);
        this.statAttack = f0_2.b(null);
        this.statDefense = f0_2.b(null);
        this.statSpAttack = f0_2.b(null);
        this.statSpDefense = f0_2.b(null);
        this.statSpeed = f0_2.b(null);

        this.naturesState = f0_2.b(q_2.k);
        this.natureState = f0_2.b(null);

        // Matches calculateRemainingEvs with all six EVs unset: 510 - 0 gives "+510".
        this.remainingEvs = f0_2.b("+510");
        this.hiddenPowerType = f0_2.b(PokemonType.FIGHTING);
    }

    /**
     * Computes one final stat and stores it in stateFlow. A null base stat, level or level value
     * leaves stateFlow unchanged. A missing EV or IV counts as 0.
     */
    public static void updateStat(
            Stats stats,
            s0_2 stateFlow,
            s0_2 evState,
            s0_2 ivState,
            s0_2 natureState,
            Integer baseStat,
            s0_2 levelState
    ) {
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

                // The nature may still be null here and is passed on as is.
                NatureItem nature = (NatureItem) natureState.getValue();

                FlowInteger level = (FlowInteger) levelState.getValue();
                Integer levelValue = level.getValue();

                int stat = StatCalculator.calculateStat(evValue, ivValue, baseStat, levelValue, nature, stats);
                Object current;
                // Retries until k returns true for the value read in the same pass.
                do {
                    current = stateFlow.getValue();
                    FlowInteger previous = (FlowInteger) current;
                } while (!stateFlow.k(current, new FlowInteger(stat)));
            }
        }
    }

    /**
     * Runs updateStat once per stat with its own EV, IV and output state and shared nature and
     * level. Base stats are read by position: 0 HP, 1 Attack, 2 Defense, 3 Sp. Atk, 4 Sp. Def, 5
     * Speed.
     */
    public final void calculateStats() {
        Stats hpStat = Stats.HP;
        s0_2 hpState = this.statHp;
        s0_2 hpEvState = this.evHp;
        s0_2 hpIvState = this.ivHp;
        s0_2 natureState = this.natureState;
        // No selected Pokémon, or one without stats, gives a null base stat, so that stat keeps
        // its previous value.
        PokemonDex pokemonDex = (PokemonDex) this.pokemonDexState.getValue();
        Integer baseHp;
        if (pokemonDex == null) {
            baseHp = null;
        } else {
            List<Integer> baseStats = pokemonDex.getStats();
            if (baseStats == null) {
                baseHp = null;
            } else {
                baseHp = baseStats.get(0);
            }
        }
        s0_2 levelState = this.levelState;

        StatisticCalcViewModel.updateStat(
                hpStat,
                hpState,
                hpEvState,
                hpIvState,
                natureState,
                baseHp,
                levelState
        );

        Stats attackStat = Stats.ATTACK;
        s0_2 attackState = this.statAttack;
        s0_2 attackEvState = this.evAttack;
        s0_2 attackIvState = this.ivAttack;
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
        s0_2 defenseState = this.statDefense;
        s0_2 defenseEvState = this.evDefense;
        s0_2 defenseIvState = this.ivDefense;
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
        s0_2 spAttackState = this.statSpAttack;
        s0_2 spAttackEvState = this.evSpAttack;
        s0_2 spAttackIvState = this.ivSpAttack;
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
        s0_2 spDefenseState = this.statSpDefense;
        s0_2 spDefenseEvState = this.evSpDefense;
        s0_2 spDefenseIvState = this.ivSpDefense;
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
        s0_2 speedState = this.statSpeed;
        s0_2 speedEvState = this.evSpeed;
        s0_2 speedIvState = this.ivSpeed;
        Integer baseSpeed;

        PokemonDex speedDex = (PokemonDex) this.pokemonDexState.getValue();
        if (speedDex == null) {
            baseSpeed = null;
        } else {
            List<Integer> baseStats = speedDex.getStats();
            if (baseStats == null) {
                baseSpeed = null;
            } else {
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
     * Derives the hidden power type from the parity of the six IVs and stores it. Unset IVs count
     * as even.
     */
    public final void calculateHiddenPower() {
        s0_2 hiddenPower;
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
            bits = (attack == null ? 0 : attack % 2) * 2 + bits;
            bits = (defense == null ? 0 : defense % 2) * 4 + bits;
            bits = (spAttack == null ? 0 : spAttack % 2) * 8 + bits;
            bits = (spDefense == null ? 0 : spDefense % 2) * 16 + bits;
            // Multiplying before dividing keeps the scaling exact in integer arithmetic. The
            // result always lies in 0 to 15 for IVs that are zero or positive.
            typeIndex = ((speed == null ? 0 : speed % 2) * 32 + bits) * 15 / 63;
        } while (!hiddenPower.k(current, PokemonType.Companion.getById(typeIndex + 2)));
    }

    /**
     * Subtracts the sum of the six EVs from 510 and stores it as display text. Unset EVs count as
     * 0.
     */
    public final void calculateRemainingEvs() {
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

        // Example: 252 + 252 + 4 = 508 gives "+2". A total of 512 gives "-2", because the minus
        // sign comes from String.valueOf.
        int remaining = 510 - (evValue1 + evValue2 + evValue3 + evValue4 + evValue5 + evValue6);
        s0_2 remainingState;
        Object current;
        do {
            remainingState = this.remainingEvs;
            current = remainingState.getValue();
            String previous = (String) current;
        } while (!remainingState.k(
                current,
                remaining > 0 ? "+" + remaining : String.valueOf(remaining)
        ));
    }
}
