/*
 * One cell of the type table: a fixed Pokémon type and a mutable value text that starts as "-".
 * Equality compares the type by reference and the text by value.
 */
package app.pokedex.widget;

import com.welbetec.pokedex.model.PokemonType;

import kotlin.jvm.internal.Intrinsics;

public final class PokeTypeTableItem {
    public final PokemonType pokemonType;
    public String value;

    public PokeTypeTableItem(PokemonType pokemonType) {
        Intrinsics.checkNotNullParameter(pokemonType, "pokemonType");
        this.pokemonType = pokemonType;
        // "-" is shown until PokeTypeTableAdapter.updateTexts supplies real values.
        this.value = "-";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PokeTypeTableItem)) {
            return false;
        }
        PokeTypeTableItem pokeTypeTableItem = (PokeTypeTableItem) other;
        return this.pokemonType == pokeTypeTableItem.pokemonType && Intrinsics.areEqual(this.value, pokeTypeTableItem.value);
    }

    @Override
    public final int hashCode() {
        // The result is the type's hash times 31 plus the text's hash. For the initial "-", that
        // text hash is 45.
        return this.value.hashCode() + (this.pokemonType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        PokemonType pokemonType = this.pokemonType;
        String value = this.value;
        StringBuilder sb = new StringBuilder("PokeTypeTable(pokemonType=");
        sb.append(pokemonType);
        sb.append(", value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
