/*
 * Data for one capsule in the dismiss row: its view type plus whichever of filter text, sort
 * position, Pokémon type and sort direction that type uses. The constructor takes a bit mask that
 * can null out arguments and set the direction. equals and hashCode compare all five fields.
 */
package app.pokedex.widget;

import com.welbetec.pokedex.model.PokemonType;

import kotlin.jvm.internal.Intrinsics;

public final class CapsuleDismissItem {
    public String filterText;
    public boolean isAscending;
    public final PokemonType pokemonType;
    /**
     * A null value draws nothing in a sort capsule. -1 marks a sort capsule that was tapped, which
     * the adapter collapses to zero width.
     */
    public Integer sortPosition;
    /**
     * 1 is a sort capsule, 2 a text filter and any other value a type capsule, as the adapter
     * dispatches them. Only this field and pokemonType are fixed after construction.
     */
    public final int viewType;

    public CapsuleDismissItem(int viewType, String filterText, Integer sortPosition, PokemonType pokemonType, int mask) {
        // Bits 2, 4 and 8 of mask clear the matching argument; bit 16 marks the item ascending.
        if ((mask & 2) != 0) {
            filterText = null;
        }
        if ((mask & 4) != 0) {
            sortPosition = null;
        }
        if ((mask & 8) != 0) {
            pokemonType = null;
        }
        // Any arguments for the direction come only from bit 16; there is no separate ascending
        // parameter.
        boolean ascending = (mask & 16) != 0;
        this.viewType = viewType;
        this.filterText = filterText;
        this.sortPosition = sortPosition;
        this.pokemonType = pokemonType;
        this.isAscending = ascending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapsuleDismissItem)) {
            return false;
        }
        CapsuleDismissItem capsuleDismissItem = (CapsuleDismissItem) obj;
        // pokemonType is compared by reference; the other fields by value, with two nulls counting
        // as equal. Because filterText, sortPosition and isAscending are mutable and take part
        // here, an item changed after being put in a hash-based collection won't be found in it.
        if (this.viewType != capsuleDismissItem.viewType || !Intrinsics.areEqual(this.filterText, capsuleDismissItem.filterText) || !Intrinsics.areEqual(this.sortPosition, capsuleDismissItem.sortPosition) || this.pokemonType != capsuleDismissItem.pokemonType || this.isAscending != capsuleDismissItem.isAscending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Each field folds in with the factor 31, and null counts as 0. Example: viewType 1,
        // sortPosition 2, no text or type, ascending. The steps are 31, then 31*31 = 961, then
        // (961+2)*31 = 29853, then 29853*31 = 925443, and finally 925443+1 = 925444.
        int withViewType = Integer.hashCode(this.viewType) * 31;
        String str = this.filterText;
        int typeHash = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int withText = (withViewType + hashCode) * 31;
        Integer num = this.sortPosition;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int withPosition = (withText + hashCode) * 31;
        PokemonType type = this.pokemonType;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return (this.isAscending ? 1 : 0) + ((withPosition + typeHash) * 31);
    }

    @Override
    public final String toString() {
        int viewType = this.viewType;
        String filterText = this.filterText;
        Integer sortPosition = this.sortPosition;
        PokemonType pokemonType = this.pokemonType;
        boolean ascending = this.isAscending;
        StringBuilder sb = new StringBuilder("CapsuleDismissItem(viewType=");
        sb.append(viewType);
        sb.append(", filterText=");
        sb.append(filterText);
        sb.append(", sortPosition=");
        sb.append(sortPosition);
        sb.append(", pokemonType=");
        sb.append(pokemonType);
        sb.append(", isAscending=");
        sb.append(ascending);
        sb.append(")");
        return sb.toString();
    }
}
