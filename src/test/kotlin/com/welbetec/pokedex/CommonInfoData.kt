@file:JvmName("CommonInfoData")
package com.welbetec.pokedex

import app.repository.PokedexLoader
import kotlinx.coroutines.runBlocking

/** Fills the Pokédex cache the detail lists resolve their Pokémon through (the Pokédex tab does this at start). */
fun loadPokedexCache() = runBlocking {
    val loader = PokedexLoader()
    loader.loadAll(); loader.loadMega(); loader.loadGigantamax(); loader.loadFormChanging()
    Unit
}
