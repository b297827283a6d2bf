package com.welbetec.pokedex.message

/** The sort sheet's choice: pos indexes Stats.values() (-1 = none). */
data class UpdateSortMessage(val pos: Int, val isAscending: Boolean)
