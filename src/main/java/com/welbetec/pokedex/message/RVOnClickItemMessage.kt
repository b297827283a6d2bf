package com.welbetec.pokedex.message

/** A Pokédex card was tapped; id is the Pokémon's id. */
data class RVOnClickItemMessage(val id: Int)
