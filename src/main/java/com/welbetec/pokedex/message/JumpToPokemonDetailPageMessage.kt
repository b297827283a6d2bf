package com.welbetec.pokedex.message

/** Opens the detail page of the Pokémon with this id. */
data class JumpToPokemonDetailPageMessage(val id: Int?)
