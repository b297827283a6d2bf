package com.welbetec.pokedex.model

/*
 * Data class corresponding to a saved Pokemon
 */
data class SavedPokemon(
    val id: Int,
    val index: Int,
    val name: String,
    val sprite: String,
    var isPined: Boolean = false
)
