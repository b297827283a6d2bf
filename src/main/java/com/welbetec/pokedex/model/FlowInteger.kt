package com.welbetec.pokedex.model

/**
 * A number typed into a calculator field, null while the field is empty. Not a data class, so a
 * state flow set to a new box with the same number still emits.
 */
class FlowInteger(val value: Int?) {
    /** The number as field text, or null when empty. */
    fun toValue(): String? = value?.toString()
}
