package com.welbetec.pokedex.model

/**
 * How a chain link is reached (Gson, pokedex/pokemon-evolution-chains.json): the minimum level,
 * if any, and the trigger such as "level-up".
 */
data class EvolutionDetail(
    val minLevel: Int?,
    val trigger: NamedApiResource
)
