/*
 * Orders PokemonDex entries by one stat, chosen by its position in getStats. Entries go highest
 * first unless ascending is set. Entries with equal stats are ordered by dex index and then id,
 * always ascending whatever the direction flag says.
 */
package app.moves;

import com.welbetec.pokedex.model.PokemonDex;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class StatComparator implements Comparator {
    public final boolean ascending;
    /**
     * This is a position in each entry's stats list; an index past the end of that list makes get
     * throw when compare runs.
     */
    public final int statIndex;

    public StatComparator(int statIndex, boolean ascending) {
        this.statIndex = statIndex;
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        PokemonDex dex1 = (PokemonDex) o1;
        PokemonDex dex2 = (PokemonDex) o2;
        Intrinsics.checkNotNullParameter(dex1, "o1");
        Intrinsics.checkNotNullParameter(dex2, "o2");
        // Equal stats fall back to dex index, then id.
        if (((Number) dex1.getStats().get(this.statIndex)).intValue() ==
                    ((Number) dex2.getStats().get(this.statIndex)).intValue()) {
            return Intrinsics.compare(
                dex1.getIndex() != dex2.getIndex()
                    ? dex1.getIndex() : dex1.getId(),
                dex1.getIndex() != dex2.getIndex()
                    ? dex2.getIndex() : dex2.getId()
            );
        }
        if (this.ascending) {
            return Intrinsics.compare(
                ((Number) dex1.getStats().get(this.statIndex)).intValue(),
                ((Number) dex2.getStats().get(this.statIndex)).intValue()
            );
        }
        // Descending order swaps the arguments instead of negating the result. For example, stats
        // of 80 and 120 give compare(120, 80) = 1, so the entry with 120 sorts first.
        return Intrinsics.compare(
            ((Number) dex2.getStats().get(this.statIndex)).intValue(),
            ((Number) dex1.getStats().get(this.statIndex)).intValue()
        );
    }
}
