package app.cache

/**
 * Process-wide caches of names and texts in the current language; MainActivity clears them when the
 * language changes.
 */
object PokedexCache {
    @JvmField val pokemonNames = HashMap<Int, String>()
    @JvmField val moveNames = HashMap<Int, String>()
    @JvmField val abilityNames = HashMap<Int, String>()
    @JvmField val itemNames = HashMap<Int, String>()
    @JvmField val typeNames = HashMap<Int, String>()
    @JvmField val natureNames = HashMap<Int, String>()
    @JvmField val locationNames = HashMap<Int, String>()
    @JvmField val descriptions = HashMap<Int, String>()
}
