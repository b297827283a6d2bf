package com.welbetec.pokedex.model

/** How a Pokémon learns a move; ids as in the move data (1 level-up, 2 egg, 3 tutor, 4 machine). */
enum class LearnMethod(val id: Int) {
    LEVEL_UP(1),
    EGG(2),
    TUTOR(3),
    MACHINE(4);

    companion object {
        /** An unknown id gives LEVEL_UP. */
        @JvmStatic
        fun getLearnMethod(id: Int): LearnMethod = entries.firstOrNull { it.id == id } ?: LEVEL_UP
    }
}
