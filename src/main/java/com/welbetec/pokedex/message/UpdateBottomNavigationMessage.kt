package com.welbetec.pokedex.message

/**
 * Shows or hides MainFragment's bottom navigation bar.
 */
data class UpdateBottomNavigationMessage(
    val showBottomNavigation: Boolean
)
