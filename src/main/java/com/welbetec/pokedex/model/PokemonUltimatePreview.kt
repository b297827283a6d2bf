package com.welbetec.pokedex.model

/**
 * Model object that represents Pokémon data together with an ability and an item.
 */
data class PokemonUltimatePreview(
    val id: Int,
    val index: Int,
    val name: String,
    val sprite: String,
    val types: List<String>,
    val ability: String,
    val item: String
)
