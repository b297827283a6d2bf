/*
 * Holds a move's full details; accuracy and power are strings, while priority and pp are integers.
 */
package com.welbetec.pokedex.model

data class MoveDetail(
    val id: Int,
    val name: String,
    val type: PokemonType,
    val damageClass: DamageClass,
    val learnedByPokemon: List<PokemonBasicPreview>,
    val accuracy: String,
    val power: String,
    val priority: Int,
    val pp: Int,
    val stateChanges: List<StateChange>,
    val flavorText: String
)
