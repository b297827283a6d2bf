/*
 * Builds PokemonDex lists from JSON asset files and fills the shared PokedexCache maps, one map
 * per source file. Each public loader takes the mutex and returns its cached map's values when
 * that map already has entries; otherwise it parses the file through loadPokedex. loadCombined
 * calls three loaders in turn, each locking separately, and merges their results by id.
 */
package app.repository

import app.cache.PokedexCache
import com.welbetec.pokedex.model.PokemonDex
import java.util.ArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics

class PokedexLoader {
    val dispatcher = Mutex()

    /**
     * The loaders below call this while holding the mutex. A blank asset yields an empty list and
     * leaves every cache map untouched.
     */
    fun loadPokedex(path: String): ArrayList<PokemonDex> {
        val result = ArrayList<PokemonDex>()
        
        val text = ScreenMetrics.readAssetText(path)
        if (text.isBlank()) {
            return result
        }
        
        val arr = JSONArray(text)
        for (i in 0 until arr.length()) {
            // Entries that are not JSON objects are skipped, and missing types or stats arrays
            // leave empty lists.
            val obj = arr.optJSONObject(i) ?: continue
            
            val types = ArrayList<String>()
            val typesArr = obj.optJSONArray("types")
            if (typesArr != null) {
                for (j in 0 until typesArr.length()) {
                    types.add(typesArr.optString(j))
                }
            }
            
            val stats = ArrayList<Int>()
            val statsArr = obj.optJSONArray("stats")
            if (statsArr != null) {
                for (j in 0 until statsArr.length()) {
                    stats.add(statsArr.optInt(j))
                }
            }
            
            val dex = PokemonDex(
                id = obj.optInt("id"),
                index = obj.optInt("index"),
                name = PokemonTranslations.getPokemonName(obj.optInt("id")) ?: obj.optString("name"),
                types = types,
                officialArtwork = ScreenMetrics.artworkUrl(obj.optInt("id")),
                stats = stats
            )
            
            result.add(dex)
            // Cache the entry in the map that belongs to its source file
            when (path) {
                "pokedex/pokedex-gigantamax.json" -> PokedexCache.gigantamax[dex.id] = dex
                "pokedex/pokedex-mega.json" -> PokedexCache.mega[dex.id] = dex
                "pokedex/pokedex-form-changing.json" -> PokedexCache.formChanging[dex.id] = dex
                else -> PokedexCache.pokedex[dex.id] = dex
            }
        }
        
        // Only a freshly parsed list is sorted here, by PokemonDex's natural ordering; the cached
        // paths return map values as they are.
        result.sort()
        return result
    }

    suspend fun loadAll(): List<PokemonDex> = dispatcher.withLock {
        if (PokedexCache.pokedex.isNotEmpty()) return PokedexCache.pokedex.values.toList()
        loadPokedex("pokedex/pokedex.json")
    }

    suspend fun loadMega(): List<PokemonDex> = dispatcher.withLock {
        if (PokedexCache.mega.isNotEmpty()) return PokedexCache.mega.values.toList()
        loadPokedex("pokedex/pokedex-mega.json")
    }

    suspend fun loadGigantamax(): List<PokemonDex> = dispatcher.withLock {
        if (PokedexCache.gigantamax.isNotEmpty()) return PokedexCache.gigantamax.values.toList()
        loadPokedex("pokedex/pokedex-gigantamax.json")
    }

    suspend fun loadFormChanging(): List<PokemonDex> = dispatcher.withLock {
        if (PokedexCache.formChanging.isNotEmpty()) return PokedexCache.formChanging.values.toList()
        loadPokedex("pokedex/pokedex-form-changing.json")
    }

    suspend fun loadCombined(): List<PokemonDex> {
        val all = loadAll()
        val mega = loadMega()
        val formChanging = loadFormChanging()
        
        // Duplicates across the three lists are kept; sortedWith is stable, so entries sharing an
        // id stay in concatenation order.
        val result = all + mega
        val withFormChanging = result + formChanging
        return withFormChanging.sortedWith(compareBy { it.id }).toMutableList()
    }
}
