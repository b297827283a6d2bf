package com.welbetec.pokedex.model

/**
 * Damage multiplier of one attacking type against one defending type.
 */
enum class Effect(private val numerator: Int, private val denominator: Int) {
    Effective(2, 1),
    WeakEffect(1, 2),
    NoEffect(0, 1),
    Normal(1, 1);

    /**
     * The product of both multipliers as shown: "-" for no effect, else "1/4", "1/2", "1", "2" or
     * "4".
     */
    fun times(other: Effect): String {
        val num = numerator * other.numerator
        val den = denominator * other.denominator
        return when {
            num == 0 -> "-"
            num % den == 0 -> (num / den).toString()
            else -> "1/" + (den / num)
        }
    }
}
