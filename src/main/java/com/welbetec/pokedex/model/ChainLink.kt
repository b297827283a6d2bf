/*
 * Recursive evolution tree node: each link nests its evolvesTo children, so chains can branch.
 */
package com.welbetec.pokedex.model

data class ChainLink(
    val isBaby: Boolean,
    val species: NamedApiResource,
    val evolutionDetails: List<EvolutionDetail>,
    val evolvesTo: List<ChainLink>
)
