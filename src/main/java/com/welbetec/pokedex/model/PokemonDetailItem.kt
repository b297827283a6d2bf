/*
 * Bundles everything shown about one Pokémon entry, from sprites and abilities to stats, breeding
 * data and flavor text. The predicate methods classify the entry by checking pokemonDex.id or
 * pokemonDex.index against the fixed companion sets. isMega and isGigantaMax are mutable flags
 * that default to false, and callers may set them after construction.
 */
package com.welbetec.pokedex.model

data class PokemonDetailItem(
    val sprite: String,
    val spriteRare: String,
    val suffix: String,
    val pokemonDex: PokemonDex,
    val abilities: List<String>,
    val hiddenAbilities: List<String>,
    val basePoints: List<BasePoint>,
    val height: Int,
    val weight: Int,
    val eggGroups: List<String>,
    val flavorTexts: List<FlavorText>,
    val genus: String,
    val baseHappiness: Int,
    val captureRate: Int,
    val hatchCounter: Int,
    val stats: List<Int>,
    val genderRate: Int,
    val varieties: List<Int>,
    var isMega: Boolean = false,
    var isGigantaMax: Boolean = false,
) {

    /**
     * Always returns true, whatever the entry's data.
     */
    fun supportPokemonHome() = true

    fun hideSprite() = pokemonDex.id in HIDE_SPRITE_SET

    /**
     * True only when index differs from id and index is outside REGIONAL_VARIANT. For example,
     * index 25 with id 10080 gives true, while index 19 with any other id gives false.
     */
    fun isNonVariant() = pokemonDex.index != pokemonDex.id && pokemonDex.index !in REGIONAL_VARIANT

    /**
     * Reads the mutable flags at call time, so it reflects any later assignment to them.
     */
    fun isMegaOrGigantaMax() = isMega || isGigantaMax

    fun hasGenderDifferences() = pokemonDex.id in FEMALE_SET

    companion object {
        /**
         * isNonVariant checks this set against pokemonDex.index, not id.
         */
        val REGIONAL_VARIANT = setOf(
            19, 20, 26, 27, 28, 37, 38, 50, 51, 52, 53, 74,
            75, 76, 88, 89, 103, 105, 52, 77, 78, 79, 80,
            83, 110, 122, 144, 145, 146, 199, 222, 263, 264,
            554, 555, 562, 618, 892, 58, 59, 100, 101,
            157, 211, 215, 503, 549, 570, 571, 628, 705,
            706, 713, 724, 550, 128, 194, 901
        )
        /**
         * hideSprite checks this set against pokemonDex.id.
         */
        val HIDE_SPRITE_SET = setOf(
            10192, 10190, 10081, 10187, 10186, 10182, 10183,
            10160
        )
        // Species ids whose sprites differ between male and female.
        val FEMALE_SET = setOf(
            214, 215, 229, 407, 405, 217, 203, 202, 404, 400, 399, 65,
            212, 207, 400215, 64, 165, 398, 415, 401, 417, 403, 198, 166,
            402, 459, 317, 465, 129, 464, 316, 274, 275, 473, 315, 12,
            112, 460, 272, 267, 111, 449, 307, 461, 450, 444, 322, 256,
            257, 20, 445, 323, 453, 123, 902, 269, 308, 456, 668, 26,
            133, 457, 443, 119, 521, 25, 19, 118, 130, 454, 332, 369,
            396, 42, 194, 221, 208, 195, 397, 418, 424, 154, 41, 593,
            592, 97, 419, 186, 44, 232, 3, 45, 178, 350, 84, 185,
            224, 190, 85, 678, 876, 916,
        )
    }

}
