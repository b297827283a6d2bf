package com.welbetec.pokedex.model

/**
 * Model object that represents an entry of a regional pokedex, linking its regional index
 * to the national index.
 */
data class RegionalPokedex(
    val gameRes: Int,
    val regionalIndex: Int,
    val nationalIndex: Int,
    val sprite: String,
    val name: String
)
