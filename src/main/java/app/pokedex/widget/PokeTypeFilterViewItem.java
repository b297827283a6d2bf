/*
 * Pairs a Pokémon type with a selection flag that starts out false. Two items are equal only when
 * both the type (compared by reference) and the flag match.
 */
package app.pokedex.widget;

import com.welbetec.pokedex.model.PokemonType;

import kotlin.jvm.internal.Intrinsics;

public final class PokeTypeFilterViewItem {
    public final PokemonType pokemonType;
    /**
     * The flag is mutable and takes part in equals and hashCode. Toggling it changes both the
     * item's equality and its hash.
     */
    public boolean selected;

    public PokeTypeFilterViewItem(PokemonType pokemonType) {
        Intrinsics.checkNotNullParameter(pokemonType, "pokemonType");
        this.pokemonType = pokemonType;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PokeTypeFilterViewItem)) {
            return false;
        }
        PokeTypeFilterViewItem pokeTypeFilterViewItem = (PokeTypeFilterViewItem) other;
        return this.pokemonType == pokeTypeFilterViewItem.pokemonType && this.selected == pokeTypeFilterViewItem.selected;
    }

    @Override
    public final int hashCode() {
        // The result is the type's hash times 31, plus 1 when selected. Selecting an item
        // therefore raises its hash by exactly 1.
        return (this.selected ? 1 : 0) + (this.pokemonType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        PokemonType pokemonType = this.pokemonType;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder("PokeTypeFilterViewItem(pokemonType=");
        sb.append(pokemonType);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
