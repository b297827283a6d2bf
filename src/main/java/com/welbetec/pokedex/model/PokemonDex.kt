package com.welbetec.pokedex.model

/**
 * Model object that represents a Pokémon in the Pokédex, ordered by index and then by id.
 */
data class PokemonDex(
    val id: Int,
    val index: Int,
    var name: String,
    val types: List<String>,
    val officialArtwork: String,
    val stats: List<Int> = mutableListOf(),
    var currentStat: Int = -1
) : Comparable<PokemonDex> {
    /**
     * Entries with equal index are ordered by id; other fields are ignored, so compareTo may
     * disagree with equals.
     */
    override fun compareTo(other: PokemonDex) =
        if (index != other.index) index.compareTo(other.index) else id.compareTo(other.id)
}
