package com.welbetec.pokedex.model

/**
 * Only category and id fulfil ResourceSummary; name stays outside that interface but counts in
 * equality.
 */
data class NamedApiResource(
    val name: String,
    override val category: String,
    override val id: Int
) : ResourceSummary
