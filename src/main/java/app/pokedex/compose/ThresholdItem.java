/*
 * A named, selectable entry whose selection can be changed in place through the SelectableItem
 * interface, with value equality over both name and selection.
 */
package app.pokedex.compose;

import kotlin.jvm.internal.Intrinsics;
import pokedex.ui.SelectableItem;

public final class ThresholdItem implements SelectableItem {
    public final String name;
    /**
     * This field is mutable and is part of equals and hashCode, so flipping it while the item is a
     * hash set element or map key leaves it unfindable.
     */
    public boolean selected;

    public ThresholdItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThresholdItem)) {
            return false;
        }
        ThresholdItem otherThresholdItem = (ThresholdItem) other;
        return Intrinsics.areEqual(name, otherThresholdItem.name) &&
               selected == otherThresholdItem.selected;
    }

    @Override
    public final int hashCode() {
        // The result is the name's hash times 31, plus 1 if selected; a name hashing to 10 gives
        // 310 unselected and 311 selected. A null name throws here.
        int result = name.hashCode();
        result = 31 * result;
        boolean temp = selected;
        int localInt2 = temp ? 1 : 0;
        return result + localInt2;
    }

    @Override
    public final String toString() {
        return "ThresholdItem(name=" + name + ", selected=" + selected + ")";
    }
}
