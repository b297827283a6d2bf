/*
 * A smaller preview record with only ids, name and sprite, and no types, ability or state.
 */
package com.welbetec.pokedex.model

data class PokemonBasicPreview(
    val id: Int,
    val index: Int,
    val name: String,
    val sprite: String,
)
