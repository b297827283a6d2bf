package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import bd.l_2;
import bd.m_2;
import bd.q_2;

import app.download.state.IntComparator;
import app.download.state.StatCalculator;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.Stats;

import gd.f_2;

import i.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.repository.CompositeComparator;
import app.repository.NatureRepository;

import sd.d_2;

import ud.j_2;

import vd.c_2;
import vd.h_2;

import ya.v_2;

import zd.f0_2;
import zd.s0_2;

/**
 * Works out the possible IVs for each stat from the observed stat, EV, base stat, level and
 * nature. It also produces an overall IV rating and the count of EVs left to spend.
 */
public final class IndividualValueCalcViewModel extends ViewModel {
    public final NatureRepository repository;
    public final s0_2 selectedPokemon;
    public final s0_2 hpIvs;
    public final s0_2 attackIvs;
    public final s0_2 defenseIvs;
    public final s0_2 spAttackIvs;
    public final s0_2 spDefenseIvs;
    public final s0_2 speedIvs;
    public final s0_2 hpEv;
    public final s0_2 attackEv;
    public final s0_2 defenseEv;
    public final s0_2 spAttackEv;
    public final s0_2 spDefenseEv;
    public final s0_2 speedEv;
    public final s0_2 level;
    public final s0_2 hpStat;
    public final s0_2 attackStat;
    public final s0_2 defenseStat;
    public final s0_2 spAttackStat;
    public final s0_2 spDefenseStat;
    public final s0_2 speedStat;
    public final s0_2 natureOptions;
    public final s0_2 selectedNature;
    public final s0_2 evRemaining;
    public final s0_2 ivSummary;

    /**
     * Level starts at 50 and evRemaining at "+510", matching no EVs entered yet. Every other input
     * and every result starts as null.
     */
    public IndividualValueCalcViewModel(NatureRepository natureRepository) {
        this.repository = natureRepository;
        this.selectedPokemon = f0_2.b(null);
        this.hpIvs = f0_2.b(null);
        this.attackIvs = f0_2.b(null);
        this.defenseIvs = f0_2.b(null);
        this.spAttackIvs = f0_2.b(null);
        this.spDefenseIvs = f0_2.b(null);
        this.speedIvs = f0_2.b(null);
        this.hpEv = f0_2.b(null);
        this.attackEv = f0_2.b(null);
        this.defenseEv = f0_2.b(null);
        this.spAttackEv = f0_2.b(null);
        this.spDefenseEv = f0_2.b(null);
        this.speedEv = f0_2.b(null);
        this.level = f0_2.b(new FlowInteger(50));
        this.hpStat = f0_2.b(null);
        this.attackStat = f0_2.b(null);
        this.defenseStat = f0_2.b(null);
        this.spAttackStat = f0_2.b(null);
        this.spDefenseStat = f0_2.b(null);
        this.speedStat = f0_2.b(null);
        this.natureOptions = f0_2.b(q_2.k);
        this.selectedNature = f0_2.b(null);
        this.evRemaining = f0_2.b("+510");
        this.ivSummary = f0_2.b(null);
    }

    /**
     * Writes the IV text for one stat into observableValue. As recalculateIvs passes them, num is
     * the EV (null counts as 0), num2 the base stat, num3 the level and num4 the observed stat.
     */
    public static final void updateIvRange(s0_2 observableValue, Stats stats, Integer num, NatureItem natureItem, Integer num2, Integer num3, Integer num4) {
        Object value;
        String str;
        // Without base stat, level and observed stat nothing can be matched, so the previous text
        // is left unchanged.
        if (num3 == null || num2 == null || num4 == null) {
            return;
        }
        // The old value is read and the text rebuilt on each pass, repeating until k accepts the
        // old value and new text together.
        do {
            value = observableValue.getValue();
            String str2 = (String) value;
            int intValue = num != null ? num.intValue() : 0;
            int intValue2 = num2.intValue();
            int intValue3 = num3.intValue();
            int intValue4 = num4.intValue();
            // Collect every IV (0-31) that produces the observed stat value
            ArrayList arrayList = new ArrayList();
            for (int i12 = 0; i12 < 32; i12++) {
                if (StatCalculator.calculateStat(intValue, i12, intValue2, intValue3, natureItem, stats) == intValue4) {
                    arrayList.add(Integer.valueOf(i12));
                }
            }
            m_2.a0(arrayList, new CompositeComparator(1, IntComparator.INSTANCE));
            // No IV in 0-31 reproduces the observed stat. hasValue treats "?" like null, so no
            // rating is shown.
            if (arrayList.isEmpty()) {
                str = "?";
            } else if (arrayList.size() == 1) {
                str = String.valueOf(((Number) arrayList.get(0)).intValue());
            } else {
                // Several matching IVs are shown as two of them joined by "-", for example
                // "12-15".
                str = ((Number) arrayList.get(0)).intValue() + "-" + ((Number) arrayList.get(v_2.t(arrayList))).intValue();
            }
        } while (!observableValue.k(value, str));
    }

    /**
     * Returns the last element of parts as an int. The "-" delimiter is fixed, so only the
     * non-empty branch runs.
     */
    public static int parseLastValue(String str) {
        String[] strArr = {"-"};
        String delimiter = strArr[0];
        List parts;
        if (delimiter.length() == 0) {
            c_2 ranges = h_2.r0(str, strArr, false, 0);
            j_2 rangesIterable = new j_2(ranges);
            ArrayList partList = new ArrayList(l_2.Y(rangesIterable));
            parts = partList;
            Iterator iterator = ranges.iterator();
            while (iterator.hasNext()) {
                partList.add(h_2.E0(str, (d_2) iterator.next()));
            }
        } else {
            parts = h_2.z0(0, str, delimiter, false);
        }
        // Text that is not an integer yields 0 instead of throwing.
        try {
            return Integer.parseInt((String) parts.get(v_2.t(parts)));
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    /**
     * True only when the text is neither null nor "?".
     */
    public static final boolean hasValue(s0_2 observableValue) {
        return (observableValue.getValue() == null || f_2.a(observableValue.getValue(), "?")) ? false : true;
    }

    /**
     * Recomputes all six IV texts first, then the rating from them. Every stat shares the selected
     * nature and level but uses its own EV, observed stat and base stat.
     */
    public final void recalculateIvs() {
        int ivRating;
        List<Integer> statsList;
        List<Integer> statsList2;
        List<Integer> statsList3;
        List<Integer> statsList4;
        List<Integer> statsList5;
        List<Integer> statsList6;
        Stats stats = Stats.HP;
        FlowInteger hpEV2 = (FlowInteger) this.hpEv.getValue();
        Integer value2 = hpEV2 != null ? hpEV2.getValue() : null;
        NatureItem value3 = (NatureItem) this.selectedNature.getValue();
        PokemonDex pokemonDex7 = (PokemonDex) this.selectedPokemon.getValue();
        // getStats() is read by index 0-5 as HP, Attack, Defense, Sp. Atk, Sp. Def and Speed. A
        // list shorter than six entries throws IndexOutOfBoundsException.
        Integer firstBaseStat = (pokemonDex7 == null || (statsList6 = pokemonDex7.getStats()) == null) ? null : statsList6.get(0);
        FlowInteger level = (FlowInteger) this.level.getValue();
        Integer value2IfNotDefault = level != null ? level.getValue() : null;
        FlowInteger hpStat = (FlowInteger) this.hpStat.getValue();
        updateIvRange(this.hpIvs, stats, value2, value3, firstBaseStat, value2IfNotDefault, hpStat != null ? hpStat.getValue() : null);
        Stats stats2 = Stats.ATTACK;
        FlowInteger attackEV2 = (FlowInteger) this.attackEv.getValue();
        Integer value4 = attackEV2 != null ? attackEV2.getValue() : null;
        NatureItem value5 = (NatureItem) this.selectedNature.getValue();
        PokemonDex pokemonDex8 = (PokemonDex) this.selectedPokemon.getValue();
        Integer firstBaseStat2 = (pokemonDex8 == null || (statsList5 = pokemonDex8.getStats()) == null) ? null : statsList5.get(1);
        FlowInteger level2 = (FlowInteger) this.level.getValue();
        Integer value6 = level2 != null ? level2.getValue() : null;
        FlowInteger attackStat = (FlowInteger) this.attackStat.getValue();
        updateIvRange(this.attackIvs, stats2, value4, value5, firstBaseStat2, value6, attackStat != null ? attackStat.getValue() : null);
        Stats stats3 = Stats.DEFENSE;
        FlowInteger defenseEV2 = (FlowInteger) this.defenseEv.getValue();
        Integer value7 = defenseEV2 != null ? defenseEV2.getValue() : null;
        NatureItem value8 = (NatureItem) this.selectedNature.getValue();
        PokemonDex pokemonDex9 = (PokemonDex) this.selectedPokemon.getValue();
        Integer firstBaseStat3 = (pokemonDex9 == null || (statsList4 = pokemonDex9.getStats()) == null) ? null : statsList4.get(2);
        FlowInteger level3 = (FlowInteger) this.level.getValue();
        Integer value9 = level3 != null ? level3.getValue() : null;
        FlowInteger defenseStat = (FlowInteger) this.defenseStat.getValue();
        updateIvRange(this.defenseIvs, stats3, value7, value8, firstBaseStat3, value9, defenseStat != null ? defenseStat.getValue() : null);
        Stats stats4 = Stats.SPECIAL_ATTACK;
        FlowInteger spAttackEV2 = (FlowInteger) this.spAttackEv.getValue();
        Integer value10 = spAttackEV2 != null ? spAttackEV2.getValue() : null;
        NatureItem value11 = (NatureItem) this.selectedNature.getValue();
        PokemonDex pokemonDex10 = (PokemonDex) this.selectedPokemon.getValue();
        Integer firstBaseStat4 = (pokemonDex10 == null || (statsList3 = pokemonDex10.getStats()) == null) ? null : statsList3.get(3);
        FlowInteger level4 = (FlowInteger) this.level.getValue();
        Integer value12 = level4 != null ? level4.getValue() : null;
        FlowInteger spAttackStat = (FlowInteger) this.spAttackStat.getValue();
        updateIvRange(this.spAttackIvs, stats4, value10, value11, firstBaseStat4, value12, spAttackStat != null ? spAttackStat.getValue() : null);
        Stats stats5 = Stats.SPECIAL_DEFENSE;
        FlowInteger spDefenseEV2 = (FlowInteger) this.spDefenseEv.getValue();
        Integer value13 = spDefenseEV2 != null ? spDefenseEV2.getValue() : null;
        NatureItem value14 = (NatureItem) this.selectedNature.getValue();
        PokemonDex pokemonDex11 = (PokemonDex) this.selectedPokemon.getValue();
        Integer firstBaseStat5 = (pokemonDex11 == null || (statsList2 = pokemonDex11.getStats()) == null) ? null : statsList2.get(4);
        FlowInteger level5 = (FlowInteger) this.level.getValue();
        Integer value15 = level5 != null ? level5.getValue() : null;
        FlowInteger spDefenseStat = (FlowInteger) this.spDefenseStat.getValue();
        updateIvRange(this.spDefenseIvs, stats5, value13, value14, firstBaseStat5, value15, spDefenseStat != null ? spDefenseStat.getValue() : null);
        Stats stats6 = Stats.SPEED;
        FlowInteger speedEV2 = (FlowInteger) this.speedEv.getValue();
        Integer value16 = speedEV2 != null ? speedEV2.getValue() : null;
        NatureItem value17 = (NatureItem) this.selectedNature.getValue();
        PokemonDex pokemonDex12 = (PokemonDex) this.selectedPokemon.getValue();
        Integer firstBaseStat6 = (pokemonDex12 == null || (statsList = pokemonDex12.getStats()) == null) ? null : statsList.get(5);
        FlowInteger level6 = (FlowInteger) this.level.getValue();
        Integer value18 = level6 != null ? level6.getValue() : null;
        FlowInteger speedStat = (FlowInteger) this.speedStat.getValue();
        Integer valueOf = speedStat != null ? speedStat.getValue() : null;
        updateIvRange(this.speedIvs, stats6, value16, value17, firstBaseStat6, value18, valueOf);
        // The rating needs all six stats resolved. If any is null or "?", ivSummary is cleared to
        // null below.
        if (hasValue(this.hpIvs) && hasValue(this.attackIvs) && hasValue(this.defenseIvs) && hasValue(this.spAttackIvs) && hasValue(this.spDefenseIvs) && hasValue(this.speedIvs)) {
            Object value19 = this.hpIvs.getValue();
            f_2.c(value19);
            int iParseLastValue = parseLastValue((String) value19);
            Object value20 = this.attackIvs.getValue();
            f_2.c(value20);
            int iParseLastValue2 = parseLastValue((String) value20) + iParseLastValue;
            Object value21 = this.defenseIvs.getValue();
            f_2.c(value21);
            int iParseLastValue3 = parseLastValue((String) value21) + iParseLastValue2;
            Object value22 = this.spAttackIvs.getValue();
            f_2.c(value22);
            int iParseLastValue4 = parseLastValue((String) value22) + iParseLastValue3;
            Object value23 = this.spDefenseIvs.getValue();
            f_2.c(value23);
            int iParseLastValue5 = parseLastValue((String) value23) + iParseLastValue4;
            Object value24 = this.speedIvs.getValue();
            f_2.c(value24);
            int iParseLastValue6 = iParseLastValue5 + parseLastValue((String) value24);
            // Bands on the sum of the six parsed values: 0-90, 91-120 and 121-150. Anything else,
            // including a negative sum, takes the last string; a sum of 100 gives the
            // above-average one.
            ivRating = iParseLastValue6 >= 0 && iParseLastValue6 < 91 ? R.string.pokedex_iv_decent
                    : 91 <= iParseLastValue6 && iParseLastValue6 < 121 ? R.string.pokedex_iv_above_average
                    : 121 <= iParseLastValue6 && iParseLastValue6 < 151 ? R.string.pokedex_iv_relatively_superior : R.string.pokedex_outstanding;
            Object obj8;
            do {
                obj8 = this.ivSummary.getValue();
                Integer num2 = (Integer) obj8;
            } while (!this.ivSummary.k(obj8, Integer.valueOf(ivRating)));
            return;
        }
        Object obj9;
        do {
            obj9 = this.ivSummary.getValue();
            Integer num3 = (Integer) obj9;
        } while (!this.ivSummary.k(obj9, null));
    }

    /**
     * Recomputes how many of the 510 EVs are left. An unset EV counts as 0.
     */
    public final void updateEvRemaining() {
        Object obj;
        String str;
        FlowInteger hpEV2 = (FlowInteger) this.hpEv.getValue();
        Integer hpValue = hpEV2 != null ? hpEV2.getValue() : null;
        int value = hpValue != null ? hpValue : 0;
        FlowInteger attackEV2 = (FlowInteger) this.attackEv.getValue();
        Integer attackValue = attackEV2 != null ? attackEV2.getValue() : null;
        int value2 = value + (attackValue != null ? attackValue : 0);
        FlowInteger defenseEV2 = (FlowInteger) this.defenseEv.getValue();
        Integer defenseValue = defenseEV2 != null ? defenseEV2.getValue() : null;
        int value3 = value2 + (defenseValue != null ? defenseValue : 0);
        FlowInteger spAttackEV2 = (FlowInteger) this.spAttackEv.getValue();
        Integer spAttackValue = spAttackEV2 != null ? spAttackEV2.getValue() : null;
        int value4 = value3 + (spAttackValue != null ? spAttackValue : 0);
        FlowInteger spDefenseEV2 = (FlowInteger) this.spDefenseEv.getValue();
        Integer spDefenseValue = spDefenseEV2 != null ? spDefenseEV2.getValue() : null;
        int value5 = value4 + (spDefenseValue != null ? spDefenseValue : 0);
        FlowInteger speedEV2 = (FlowInteger) this.speedEv.getValue();
        Integer speedValue = speedEV2 != null ? speedEV2.getValue() : null;
        // EVs left from the 510 total
        int value6 = 510 - (value5 + (speedValue != null ? speedValue : 0));
        do {
            obj = this.evRemaining.getValue();
            String str2 = (String) obj;
            // A positive remainder gets a "+" through e_2.j, while zero and overspend print
            // plainly. EVs 252, 252 and 16 sum to 520 and show "-10".
            str = value6 > 0 ? e_2.j("+", value6) : String.valueOf(value6);
        } while (!this.evRemaining.k(obj, str));
    }
}
