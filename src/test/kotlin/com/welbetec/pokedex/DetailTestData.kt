@file:JvmName("DetailTestData")
package com.welbetec.pokedex

import app.repository.PokedexLoader
import kotlinx.coroutines.runBlocking

/** Fills the Pokédex caches from the assets, as the Pokédex tab does at start. */
fun loadPokedexLists() = runBlocking {
    PokedexLoader().apply {
        loadAll()
        loadMega()
        loadGigantamax()
        loadFormChanging()
    }
    Unit
}
