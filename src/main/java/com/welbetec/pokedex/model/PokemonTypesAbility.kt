package com.welbetec.pokedex.model

/**
 * Model object that pairs a Pokémon type with an effectiveness value.
 */
data class PokemonTypesAbility(
    val pokemonType: PokemonType,
    val effectiveness: String
)
