package com.welbetec.pokedex.message

/**
 * The moves tab loaded this many moves for the current filter.
 */
data class MoveDataChangeMessage(val count: Int) {
    fun isEmpty() = count == 0
}
