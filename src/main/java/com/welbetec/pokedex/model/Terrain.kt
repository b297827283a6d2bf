package com.welbetec.pokedex.model

/*
 * Data class corresponding to terrain info
 */
data class Terrain(
    override val id: Int,
    override val name: String,
    override val desc: String
) : CommonInfo
