/*
 * Carries a Pokémon preview with types and one ability. buildDummy gives a placeholder marked
 * State.Empty, with -1 ids and empty text and lists.
 */
package com.welbetec.pokedex.model

data class PokemonAdvancePreview(
    val id: Int,
    val index: Int,
    val name: String,
    val sprite: String,
    val types: List<String>,
    val ability: String,
    val state: State = State.Valid,
) {
    companion object {
        /**
         * Gives a placeholder whose Empty state lets callers tell it apart from a real entry,
         * which defaults to Valid.
         */
        fun buildDummy() = PokemonAdvancePreview(
            id = -1,
            index = -1,
            name = "",
            sprite = "",
            types = emptyList(),
            ability = "",
            state = State.Empty,
        )
    }
}
