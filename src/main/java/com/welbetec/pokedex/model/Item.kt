package com.welbetec.pokedex.model

/**
 * An item of items/items.json: list entries leave description, pokemon, attributes and category
 * empty; the detail fills them. pokemon maps a version name to the Pokémon holding the item there.
 */
data class Item(
    val id: Int,
    val image: String,
    val hdSpriteUrl: String,
    val name: String,
    val description: String,
    val pokemon: Map<String, List<PokemonBasicPreview>>,
    val attributes: List<Int>,
    val category: Int
)
