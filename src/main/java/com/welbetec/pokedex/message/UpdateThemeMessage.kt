package com.welbetec.pokedex.message

import app.download.state.ThemeMode

/**
 * Asks MainActivity to store the theme mode and recreate itself.
 */
data class UpdateThemeMessage(
    val theme: ThemeMode
)
