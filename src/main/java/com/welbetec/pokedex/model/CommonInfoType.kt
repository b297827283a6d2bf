package com.welbetec.pokedex.model

/** Which common-info list a screen shows; passed between screens by [name]. */
enum class CommonInfoType {
    Weather, Terrain, Status;

    companion object {
        /** An unknown or missing name gives Weather. */
        fun getCommonInfoType(name: String?): CommonInfoType = entries.firstOrNull { it.name == name } ?: Weather
    }
}
