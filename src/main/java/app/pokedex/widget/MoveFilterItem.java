/*
 * Value type for one move filter row: a display name plus a mutable selected flag, with equality
 * and hashing over both fields.
 */
package app.pokedex.widget;

import kotlin.jvm.internal.Intrinsics;

public final class MoveFilterItem {

    public final String name;
    /**
     * Not final, and part of equals and hashCode. Changing it while the item sits in a hash-based
     * collection changes its hash.
     */
    public boolean selected;

    public MoveFilterItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoveFilterItem)) return false;

        MoveFilterItem other = (MoveFilterItem) o;

        return Intrinsics.areEqual(this.name, other.name) && this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares names through Intrinsics.areEqual, this calls
        // name.hashCode() directly, so hashing needs a non-null name.
        int result = name.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MoveFilterItem(" +
                "name=" + name +
                ", selected=" + selected +
                ")";
    }
}
