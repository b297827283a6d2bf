/*
 * Holds a move's id, name and accuracy; type defaults to null and can be set later.
 */
package com.welbetec.pokedex.model

data class MoveStatus(
    val id: Int,
    val name: String,
    val accuracy: String,
    var type: PokemonType? = null
)
