package com.welbetec.pokedex.message

import app.download.state.AppLanguage

/**
 * Asks MainActivity to store the display language and restart in it.
 */
data class UpdateLocaleMessage(
    val locale: AppLanguage
)
