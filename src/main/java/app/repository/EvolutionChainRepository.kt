/*
 * Serves evolution chains from two JSON assets kept in the shared PokedexCache maps: one maps
 * chain ids to chains, the other maps Pokémon ids to chain ids. A Pokémon lookup first resolves
 * its chain id and then goes through the chain lookup. Each loader fills its map when the map is
 * found empty, and one Mutex guards every load and read.
 */
package app.repository

import app.cache.PokedexCache
import app.download.state.ScreenMetrics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welbetec.pokedex.model.EvolutionChain
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EvolutionChainRepository {

    private val mutex = Mutex()

    /**
     * Both getters load their cache only while it is empty, so the asset file is read once and
     * later calls only read the shared map, under the same lock as the loads.
     */
    suspend fun getEvolutionChain(id: Int?): EvolutionChain? {
        if (PokedexCache.evolutionChains.isEmpty()) {
            loadChains()
        }
        // An id with no entry in the map yields null.
        return mutex.withLock { PokedexCache.evolutionChains[id] }
    }

    suspend fun getEvolutionChainForPokemon(id: Int): EvolutionChain? {
        if (PokedexCache.chainIdByPokemon.isEmpty()) {
            loadPokemonChainMap()
        }
        // The lock is released before getEvolutionChain takes it again, because a kotlinx Mutex is
        // not reentrant and nesting the two calls would suspend forever.
        val chainId = mutex.withLock { PokedexCache.chainIdByPokemon[id] }
        return getEvolutionChain(chainId)
    }

    suspend fun loadChains() {
        mutex.withLock {
            val json = ScreenMetrics.readAssetText("pokedex/pokemon-evolution-chains.json")
            val type = object : TypeToken<HashMap<Int, EvolutionChain>>() {}.type
            PokedexCache.evolutionChains.apply {
                // Clearing and refilling under the lock means locked readers never see a
                // half-filled map. The TypeToken lets Gson turn the JSON object's string keys into
                // Int keys.
                clear()
                putAll(Gson().fromJson<HashMap<Int, EvolutionChain>>(json, type))
            }
        }
    }

    suspend fun loadPokemonChainMap() {
        mutex.withLock {
            val json = ScreenMetrics.readAssetText("pokedex/pokemon-evolution-map.json")
            val type = object : TypeToken<HashMap<Int, Int>>() {}.type
            PokedexCache.chainIdByPokemon.apply {
                clear()
                putAll(Gson().fromJson<HashMap<Int, Int>>(json, type))
            }
        }
    }
}
