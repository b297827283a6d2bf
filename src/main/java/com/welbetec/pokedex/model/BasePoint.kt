/*
 * Pairs one Stats value with its integer point amount.
 */
package com.welbetec.pokedex.model

data class BasePoint(
    val stats: Stats,
    val point: Int
)
