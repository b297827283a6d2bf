package com.welbetec.pokedex.model

/**
 * A weather, terrain or status entry; only a status has moves.
 */
interface CommonInfo {
    val id: Int
    val name: String
    val desc: String
    val extras: List<MoveStatus>
        get() = emptyList()
}
