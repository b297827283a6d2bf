/*
 * Works out which IVs fit the stats entered for a Pokémon and how many EVs remain. recalculateIvs
 * reads the selected PokemonDex, the nature, the level, and each stat's EV and observed value from
 * the flows. It then calls updateIvRange once per stat to store "?", a single IV or a "low-high"
 * range in that stat's IV flow. When all six IV flows hold a result, it sums their upper bounds
 * and stores a rating string resource in ivSummary; otherwise it stores null. updateEvRemaining
 * separately turns the six EV flows into a signed remainder of 510, and every write uses a
 * compareAndSet retry loop.
 */
package com.welbetec.pokedex.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import app.download.state.IntComparator;
import app.download.state.StatCalculator;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.FlowInteger;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.Stats;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.repository.CompositeComparator;
import app.repository.NatureRepository;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IndividualValueCalcViewModel extends ViewModel {
    public final NatureRepository repository;
    /**
     * Holds a PokemonDex or null; recalculateIvs reads entries 0 to 5 of its getStats() list, one
     * per stat in the order HP, attack, defense, special attack, special defense, speed.
     */
    public final MutableStateFlow selectedPokemon;
    /**
     * The six IV flows hold strings written by updateIvRange: "?" when no IV from 0 to 31 fits,
     * one number, or "low-high". They start null, which hasValue also treats as unresolved.
     */
    public final MutableStateFlow hpIvs;
    public final MutableStateFlow attackIvs;
    public final MutableStateFlow defenseIvs;
    public final MutableStateFlow spAttackIvs;
    public final MutableStateFlow spDefenseIvs;
    public final MutableStateFlow speedIvs;
    /**
     * The six EV flows hold a FlowInteger or null; a null flow value or a null inner value counts
     * as EV 0 in both updateIvRange and updateEvRemaining.
     */
    public final MutableStateFlow hpEv;
    public final MutableStateFlow attackEv;
    public final MutableStateFlow defenseEv;
    public final MutableStateFlow spAttackEv;
    public final MutableStateFlow spDefenseEv;
    public final MutableStateFlow speedEv;
    /**
     * Starts at 50; if it is null or holds null, updateIvRange skips every stat.
     */
    public final MutableStateFlow level;
    /**
     * Observed stat values; a null here makes updateIvRange leave that stat's IV flow untouched.
     */
    public final MutableStateFlow hpStat;
    public final MutableStateFlow attackStat;
    public final MutableStateFlow defenseStat;
    public final MutableStateFlow spAttackStat;
    public final MutableStateFlow spDefenseStat;
    public final MutableStateFlow speedStat;
    /**
     * Typed as Object but starts as an empty list.
     */
    public final MutableStateFlow<Object> natureOptions;
    public final MutableStateFlow selectedNature;
    /**
     * Starts as "+510", the same text updateEvRemaining produces when every EV is unset or zero.
     */
    public final MutableStateFlow evRemaining;
    /**
     * Holds a string resource ID for the IV rating, or null while any stat's IVs are unresolved.
     */
    public final MutableStateFlow ivSummary;

    public IndividualValueCalcViewModel(NatureRepository natureRepository) {
        this.repository = natureRepository;
        this.selectedPokemon = StateFlowKt.MutableStateFlow(null);
        this.hpIvs = StateFlowKt.MutableStateFlow(null);
        this.attackIvs = StateFlowKt.MutableStateFlow(null);
        this.defenseIvs = StateFlowKt.MutableStateFlow(null);
        this.spAttackIvs = StateFlowKt.MutableStateFlow(null);
        this.spDefenseIvs = StateFlowKt.MutableStateFlow(null);
        this.speedIvs = StateFlowKt.MutableStateFlow(null);
        this.hpEv = StateFlowKt.MutableStateFlow(null);
        this.attackEv = StateFlowKt.MutableStateFlow(null);
        this.defenseEv = StateFlowKt.MutableStateFlow(null);
        this.spAttackEv = StateFlowKt.MutableStateFlow(null);
        this.spDefenseEv = StateFlowKt.MutableStateFlow(null);
        this.speedEv = StateFlowKt.MutableStateFlow(null);
        this.level = StateFlowKt.MutableStateFlow(new FlowInteger(50));
        this.hpStat = StateFlowKt.MutableStateFlow(null);
        this.attackStat = StateFlowKt.MutableStateFlow(null);
        this.defenseStat = StateFlowKt.MutableStateFlow(null);
        this.spAttackStat = StateFlowKt.MutableStateFlow(null);
        this.spDefenseStat = StateFlowKt.MutableStateFlow(null);
        this.speedStat = StateFlowKt.MutableStateFlow(null);
        this.natureOptions = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.selectedNature = StateFlowKt.MutableStateFlow(null);
        this.evRemaining = StateFlowKt.MutableStateFlow("+510");
        this.ivSummary = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Finds which IVs from 0 to 31 turn the EV num, the stat-list value num2, the level num3 and
     * the nature into the observed stat num4, then writes the result into observableValue. A null
     * num is taken as EV 0, while a null num2, num3 or num4 returns at once and leaves the flow's
     * previous string in place. Matches are added in ascending IV order, and the text uses the
     * first and last entries after sorting: IVs 14, 15 and 16 give "14-16", only 31 gives "31",
     * none gives "?". Gaps are not shown, so matches 10 and 12 alone still read "10-12".
     */
    public static final void updateIvRange(MutableStateFlow observableValue, Stats stats, Integer num, NatureItem natureItem, Integer num2, Integer num3, Integer num4) {
        Object value;
        String str;
        if (num3 == null || num2 == null || num4 == null) {
            return;
        }
        // compareAndSet fails if another writer changed the flow after getValue; the whole
        // candidate search then runs again before the next attempt.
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
            CollectionsKt.sortWith(arrayList, new CompositeComparator(1, IntComparator.INSTANCE));
            if (arrayList.isEmpty()) {
                str = "?";
            } else if (arrayList.size() == 1) {
                str = String.valueOf(((Number) arrayList.get(0)).intValue());
            } else {
                str = ((Number) arrayList.get(0)).intValue() + "-" + ((Number) arrayList.get(CollectionsKt.getLastIndex(arrayList))).intValue();
            }
        } while (!observableValue.compareAndSet(value, str));
    }

    /**
     * Returns the number after the last "-" in a range string, which is its upper bound: "14-16"
     * gives 16 and "31" gives 31. If the last part is not an integer, as with "?", it returns 0
     * instead of throwing; recalculateIvs filters "?" out with hasValue first.
     */
    public static int parseLastValue(String str) {
        String[] strArr = {"-"};
        String delimiter = strArr[0];
        List parts = StringsKt.split((CharSequence) str, strArr, false, 0);
        try {
            return Integer.parseInt((String) parts.get(CollectionsKt.getLastIndex(parts)));
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    /**
     * True only for a non-null value other than "?", meaning updateIvRange found at least one
     * fitting IV for that stat.
     */
    public static final boolean hasValue(MutableStateFlow observableValue) {
        return (observableValue.getValue() == null || Intrinsics.areEqual(observableValue.getValue(), "?")) ? false : true;
    }

    /**
     * Refreshes all six IV flows and then ivSummary. Each block reads the same nature and level
     * but a different EV flow, stat-list index and observed-stat flow, so the blocks do not depend
     * on each other's order. With no Pokémon selected, every stat-list value is null and each
     * updateIvRange call returns early. When a Pokémon is selected, its getStats() list must hold
     * at least six entries, or get(5) throws IndexOutOfBoundsException.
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
        // A rating needs all six stats resolved; otherwise ivSummary is reset to null below, so an
        // earlier rating does not remain.
        if (hasValue(this.hpIvs) && hasValue(this.attackIvs) && hasValue(this.defenseIvs) && hasValue(this.spAttackIvs) && hasValue(this.spDefenseIvs) && hasValue(this.speedIvs)) {
            // Sums each stat's upper IV bound, so the total runs from 0 to 186 (six times 31).
            Object value19 = this.hpIvs.getValue();
            Intrinsics.checkNotNull(value19);
            int iParseLastValue = parseLastValue((String) value19);
            Object value20 = this.attackIvs.getValue();
            Intrinsics.checkNotNull(value20);
            int iParseLastValue2 = parseLastValue((String) value20) + iParseLastValue;
            Object value21 = this.defenseIvs.getValue();
            Intrinsics.checkNotNull(value21);
            int iParseLastValue3 = parseLastValue((String) value21) + iParseLastValue2;
            Object value22 = this.spAttackIvs.getValue();
            Intrinsics.checkNotNull(value22);
            int iParseLastValue4 = parseLastValue((String) value22) + iParseLastValue3;
            Object value23 = this.spDefenseIvs.getValue();
            Intrinsics.checkNotNull(value23);
            int iParseLastValue5 = parseLastValue((String) value23) + iParseLastValue4;
            Object value24 = this.speedIvs.getValue();
            Intrinsics.checkNotNull(value24);
            int iParseLastValue6 = iParseLastValue5 + parseLastValue((String) value24);
            // The bands are 0-90 decent, 91-120 above average, 121-150 relatively superior, and
            // 151 or more outstanding. For example, upper bounds 20, 25, 31, 10, 31 and 15 total
            // 132, which selects pokedex_iv_relatively_superior.
            ivRating = iParseLastValue6 >= 0 && iParseLastValue6 < 91 ? R.string.pokedex_iv_decent
                    : 91 <= iParseLastValue6 && iParseLastValue6 < 121 ? R.string.pokedex_iv_above_average
                    : 121 <= iParseLastValue6 && iParseLastValue6 < 151 ? R.string.pokedex_iv_relatively_superior : R.string.pokedex_outstanding;
            Object obj8;
            // Replaces whatever rating was stored; the loop retries only if compareAndSet sees a
            // concurrent change.
            do {
                obj8 = this.ivSummary.getValue();
                Integer num2 = (Integer) obj8;
            } while (!this.ivSummary.compareAndSet(obj8, Integer.valueOf(ivRating)));
            return;
        }
        // Reached when any IV flow is null or "?".
        Object obj9;
        do {
            obj9 = this.ivSummary.getValue();
            Integer num3 = (Integer) obj9;
        } while (!this.ivSummary.compareAndSet(obj9, null));
    }

    /**
     * Recomputes evRemaining from the six EV flows and counts a missing value as 0. The result is
     * not clamped, so a total above 510 gives a negative remainder.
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
            // Positive values get a "+" prefix, zero prints as "0", and negatives keep their minus
            // sign: EVs of 252, 252 and 4 give "+2", while three EVs of 252 give "-246".
            str = value6 > 0 ? "+" + value6 : String.valueOf(value6);
        } while (!this.evRemaining.compareAndSet(obj, str));
    }
}
