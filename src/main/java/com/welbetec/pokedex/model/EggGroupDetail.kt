/*
 * Groups an egg group's id and name with previews of its Pokémon.
 */
package com.welbetec.pokedex.model

data class EggGroupDetail(
    val id: String,
    val name: String,
    val pokemon: List<PokemonBasicPreview>
)
