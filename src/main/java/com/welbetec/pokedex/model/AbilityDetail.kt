/*
 * Groups an ability's identifying text with previews of the Pokémon tied to it.
 */
package com.welbetec.pokedex.model

data class AbilityDetail(
    val id: String,
    val name: String,
    val flavorText: String,
    val pokemon: List<PokemonBasicPreview>
)
