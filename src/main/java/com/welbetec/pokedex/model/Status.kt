package com.welbetec.pokedex.model

/*
 * Data class corresponding to status info
 */
data class Status(
    override val id: Int,
    override val name: String,
    override val desc: String,
    override val extras: List<MoveStatus>
) : CommonInfo
