package com.welbetec.pokedex.model

/**
 * A named reference (Gson): name, category and id all count in equality. It does not implement
 * the Java interface ResourceSummary, whose getters a Kotlin property cannot override.
 */
data class NamedApiResource(
    val name: String,
    val category: String,
    val id: Int
)
