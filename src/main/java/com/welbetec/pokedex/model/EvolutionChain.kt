/*
 * Holds one evolution chain: its id, an optional baby trigger item, and the root link.
 */
package com.welbetec.pokedex.model

data class EvolutionChain(
    val id: Int,
    val babyTriggerItem: NamedApiResource?,
    val chain: ChainLink
) {

    companion object {

        /**
         * Fixed chain ids, shared through the companion for membership checks.
         */
        val SPECIAL_IDS = setOf(
            67, 47, 383, 442
        )

    }

}
