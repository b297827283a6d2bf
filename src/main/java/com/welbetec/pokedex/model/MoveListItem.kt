/*
 * Holds a short move summary; unlike MoveDetail it has no accuracy, priority or learner list.
 */
package com.welbetec.pokedex.model

data class MoveListItem(
    val id: Int,
    val name: String,
    val type: PokemonType,
    val damageClass: DamageClass,
    val power: String
)
