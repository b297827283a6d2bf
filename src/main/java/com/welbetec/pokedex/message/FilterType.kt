package com.welbetec.pokedex.message

import com.welbetec.pokedex.R

/**
 * The Pokédex list filter, in the order the filter sheet lists it. Regions carry their id in
 * translations/region-names.json (and the regional dex screen's REGION_ID); the other filters carry
 * the string naming them.
 */
enum class FilterType(val regionId: Int?, val stringRes: Int?) {
    NATIONAL_POKEDEX(null, R.string.pokedex_national_pokedex),
    KANTO(1, null),
    JOHTO(2, null),
    HOENN(3, null),
    SINNOH(4, null),
    UNOVA(5, null),
    KALOS(6, null),
    ALOLA(7, null),
    GALAR(8, null),
    HISUI(9, null),
    PALDEA(10, null),
    MEGA_EVOLUTION(null, R.string.pokedex_mega_evolution),
    GIGANTAMAX(null, R.string.pokedex_gigantamax),
    FORM_CHANGING(null, R.string.pokedex_form_changing),
    ALL_POKEMON(null, R.string.pokedex_all_pokemon);

    companion object {
        /** The filter of that name (as stored by name()); the national dex for null or an unknown name. */
        fun getFilterType(name: String?): FilterType = entries.firstOrNull { it.name == name } ?: NATIONAL_POKEDEX
    }
}
