package com.welbetec.pokedex.message

/**
 * Opens the form-changing page with these form ids.
 */
data class JumpToFormChangingPageMessage(val ids: List<Int>)
