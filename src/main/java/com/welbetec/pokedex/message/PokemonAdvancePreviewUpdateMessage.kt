package com.welbetec.pokedex.message

import com.welbetec.pokedex.model.PokemonAdvancePreview

/**
 * A defense-blind-spot team slot filled with a Pokémon and its ability.
 */
data class PokemonAdvancePreviewUpdateMessage(
    val pokemonAdvancePreview: PokemonAdvancePreview,
    val groupIndex: Int
)
