package com.welbetec.pokedex.message

/**
 * The attack blind spot's threshold, picked in ThresholdFragment ("-", "1/4", "1/2", "1", "2" or "4").
 */
data class UpdateThresholdMessage(
    val threshold: String
)
