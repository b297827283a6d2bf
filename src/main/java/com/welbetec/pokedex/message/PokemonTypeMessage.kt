package com.welbetec.pokedex.message

import com.welbetec.pokedex.model.PokemonType

/** The types chosen in the type filter sheet (at most two). */
data class PokemonTypeMessage(val pokemonTypes: List<PokemonType>)
