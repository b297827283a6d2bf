/*
 * Wraps a single FilterType so a filter choice travels as one message value.
 */
package com.welbetec.pokedex.message

data class FilterMessage(
    val filterType: FilterType
)
