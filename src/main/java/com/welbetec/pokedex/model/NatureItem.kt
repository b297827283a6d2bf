/*
 * Holds a nature with its increased and decreased stats, either of which may be null.
 */
package com.welbetec.pokedex.model

data class NatureItem(
    val id: Int,
    val name: String,
    val increasedStat: Stats?,
    val decreasedStat: Stats?
)
