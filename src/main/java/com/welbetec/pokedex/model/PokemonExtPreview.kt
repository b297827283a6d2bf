package com.welbetec.pokedex.model

/**
 * Model object that represents Pokémon data with its sprite and types.
 */
data class PokemonExtPreview(
    val id: Int,
    val index: Int,
    val name: String,
    val sprite: String,
    val types: List<String>
)
