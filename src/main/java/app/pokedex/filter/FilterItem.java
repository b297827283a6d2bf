/*
 * Holds one selectable filter option: a FilterType, a display name and a mutable selected flag. It
 * exposes them through SelectableItem, so generic selection UI can read the name and toggle the
 * flag. Equality, hashing and the text form all cover the same three fields.
 */
package app.pokedex.filter;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.message.FilterType;

import pokedex.ui.SelectableItem;

public final class FilterItem implements SelectableItem {
    public final FilterType filterType;
    public final String name;
    public boolean selected;

    /**
     * Two items are equal only when filterType is the same reference, the names match and selected
     * agrees. Intrinsics.areEqual also treats two null names as equal. Toggling selection
     * therefore makes a previously equal item unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterItem)) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        if (this.filterType != filterItem.filterType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, filterItem.name)) {
            return false;
        }
        return this.selected == filterItem.selected;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final void setSelected(boolean flag) {
        this.selected = flag;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Combines the fields as (filterType hash * 31 + name hash) * 31 + flag, where the flag is 1
     * when selected and 0 otherwise. Toggling selected therefore shifts the hash by exactly 1, so
     * an item should not be toggled while it sits in a hash-based set or map.
     */
    public final int hashCode() {
        int hashCode = this.filterType.hashCode() * 31;
        int q = (hashCode + this.name.hashCode()) * 31;
        boolean selected = this.selected;
        int i = selected ? 1 : 0;
        return q + i;
    }

    public final String toString() {
        FilterType filterType = this.filterType;
        String name = this.name;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder();
        sb.append("FilterItem(filterType=");
        sb.append(filterType);
        sb.append(", name=");
        sb.append(name);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    public FilterItem(FilterType filterType2, String name, boolean selected) {
        this.filterType = filterType2;
        this.name = name;
        this.selected = selected;
    }
}
