package com.welbetec.pokedex.model

/*
 * Data class corresponding to weather info
 */
data class Weather(
    override val id: Int,
    override val name: String,
    override val desc: String
) : CommonInfo
