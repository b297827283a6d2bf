package com.welbetec.pokedex.model

import com.welbetec.pokedex.R

/** A move's damage class; ids as in the move data (1 status, 2 physical, 3 special). */
enum class DamageClass(val id: Int, val nameRes: Int, val drawableRes: Int, val backgroundColor: Int) {
    PHYSICAL(2, R.string.pokedex_physical, R.drawable.pokedex_ic_damage_class_physical, R.color.pokedex_damage_class_physical),
    SPECIAL(3, R.string.pokedex_special, R.drawable.pokedex_ic_damage_class_special, R.color.pokedex_damage_class_special),
    STATUS(1, R.string.pokedex_status, R.drawable.pokedex_ic_damage_class_status, R.color.pokedex_damage_class_status);

    companion object {
        /** An unknown id gives PHYSICAL. */
        @JvmStatic
        fun getDamageClass(id: Int): DamageClass = entries.firstOrNull { it.id == id } ?: PHYSICAL
    }
}
