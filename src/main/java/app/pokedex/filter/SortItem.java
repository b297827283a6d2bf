/*
 * Pairs one Stats value with a mutable selected flag that starts false, forming one row of the
 * sort list drawn by RadioAdapter. Equality, hashing and the text form all use both fields.
 */
package app.pokedex.filter;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.model.Stats;

public final class SortItem {
    public final Stats stats;
    public boolean selected = false;

    public SortItem(Stats stats) {
        Intrinsics.checkNotNullParameter(stats, "stats");
        this.stats = stats;
    }

    /**
     * Stats is compared by reference, and selected is part of equality, so the same item compares
     * unequal before and after selection.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortItem)) {
            return false;
        }
        SortItem sortItem = (SortItem) obj;
        if (this.stats != sortItem.stats) {
            return false;
        }
        return this.selected == sortItem.selected;
    }

    /**
     * For example, a stats hash of 7 gives 217 when unselected and 218 when selected, so items
     * must not be toggled while stored in hash-based collections.
     */
    public final int hashCode() {
        int hashCode = this.stats.hashCode() * 31;
        boolean selected = this.selected;
        int i = selected ? 1 : 0;
        return hashCode + i;
    }

    public final String toString() {
        Stats stats = this.stats;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("SortItems(stats=");
        sb.append(stats);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
