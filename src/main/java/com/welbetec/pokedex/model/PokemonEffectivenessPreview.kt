package com.welbetec.pokedex.model

/**
 * Model object that represents Pokémon data together with an effectiveness value.
 */
data class PokemonEffectivenessPreview(
    val id: Int,
    val index: Int,
    val name: String,
    val sprite: String,
    val types: List<PokemonType> = mutableListOf(),
    val effectiveness: String
)
