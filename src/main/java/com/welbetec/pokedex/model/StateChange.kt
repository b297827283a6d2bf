/*
 * Holds one Stats value paired with an integer change amount.
 */
package com.welbetec.pokedex.model

data class StateChange(
    val stats: Stats,
    val change: Int
)
