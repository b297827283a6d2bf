package util

/**
 * Reads an effectiveness string as PokemonType.compute writes it: "-" is 0, "1/4" and "1/2" are
 * fractions, anything else a number; an unreadable string ("N/A") counts as 0.
 */
fun parseEffectiveness(value: String): Float {
    if (value == "-") return 0f
    val slash = value.indexOf('/')
    if (slash >= 0) {
        val num = value.substring(0, slash).toFloatOrNull() ?: return 0f
        val den = value.substring(slash + 1).toFloatOrNull() ?: return 0f
        return if (den == 0f) 0f else num / den
    }
    return value.toFloatOrNull() ?: 0f
}

/** Writes a multiplier back in the same form: 0 as "-", 0.5 as "1/2", 2 as "2". */
fun formatEffectiveness(value: Float): String = when {
    value == 0f -> "-"
    value == value.toInt().toFloat() -> value.toInt().toString()
    value > 0f && value < 1f -> "1/" + Math.round(1f / value)
    else -> value.toString()
}
