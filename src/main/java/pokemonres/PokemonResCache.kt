package pokemonres

/** Icon resources by Pokémon id, read by UiUtils.isKnownPokemonIcon; nothing in the tree fills it. */
object PokemonResCache {
    @JvmField val iconsById = HashMap<Int, Int>()
}
