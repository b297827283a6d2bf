package com.welbetec.pokedex.model

/**
 * Model object that pairs a basic Pokémon preview with a list of versions.
 */
data class PokemonItemPreview(
    val pokemonBasicPreview: PokemonBasicPreview,
    val versions: List<String>
)
