package com.welbetec.pokedex.model

/**
 * The flavor texts (one or two) of one version group.
 */
data class FlavorText(
    val descriptions: List<String>,
    val versionGroup: VersionGroup
)
