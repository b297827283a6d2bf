/*
 * Loads bundled regional JSON assets, parsing each file into a JSONObject and returning them as a
 * list in file-number order. All loaders share one Mutex, so concurrent calls from different
 * coroutines run one after another instead of interleaving their reads. Each region yields two or
 * three objects, except Hisui with one.
 */
package app.repository

import app.download.state.ScreenMetrics.readAssetText
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class RegionalDataSource {
    // Lets only one regional asset load run at a time
    private val dispatcher = Mutex()

    /**
     * If a file fails to parse, the JSONObject constructor throws, withLock still releases the
     * lock, and no partial list is returned.
     */
    suspend fun loadSinnohPokedexes() = dispatcher.withLock {
        val json = mutableListOf<JSONObject>()
        json.add(JSONObject(readAssetText("regional/regional-sinnoh-1.json")))
        json.add(JSONObject(readAssetText("regional/regional-sinnoh-2.json")))
        return@withLock json
    }

    suspend fun loadUnovaPokedexes() = dispatcher.withLock {
        val json = mutableListOf<JSONObject>()
        json.add(JSONObject(readAssetText("regional/regional-unova-1.json")))
        json.add(JSONObject(readAssetText("regional/regional-unova-2.json")))
        return@withLock json
    }

    /**
     * Kalos spans three files, so this list holds three objects in the order 1, 2, 3.
     */
    suspend fun loadKalosPokedexes() = dispatcher.withLock {
        val json = mutableListOf<JSONObject>()
        json.add(JSONObject(readAssetText("regional/regional-kalos-1.json")))
        json.add(JSONObject(readAssetText("regional/regional-kalos-2.json")))
        json.add(JSONObject(readAssetText("regional/regional-kalos-3.json")))
        return@withLock json
    }

    suspend fun loadAlolaPokedexes() = dispatcher.withLock {
        val json = mutableListOf<JSONObject>()
        json.add(JSONObject(readAssetText("regional/regional-alola-1.json")))
        json.add(JSONObject(readAssetText("regional/regional-alola-2.json")))
        return@withLock json
    }

    suspend fun loadGalarPokedexes() = dispatcher.withLock {
        val json = mutableListOf<JSONObject>()
        json.add(JSONObject(readAssetText("regional/regional-galar-1.json")))
        json.add(JSONObject(readAssetText("regional/regional-galar-2.json")))
        json.add(JSONObject(readAssetText("regional/regional-galar-3.json")))
        return@withLock json
    }

    suspend fun loadHoennPokedexes() = dispatcher.withLock {
        val json = mutableListOf<JSONObject>()
        json.add(JSONObject(readAssetText("regional/regional-hoenn-1.json")))
        json.add(JSONObject(readAssetText("regional/regional-hoenn-2.json")))
        return@withLock json
    }

    /**
     * Hisui has a single file, but it is still returned as a one-element list like the other
     * loaders.
     */
    suspend fun loadHisuiPokedex() = dispatcher.withLock {
        val json = JSONObject(readAssetText("regional/regional-hisui.json"))
        return@withLock listOf(json)
    }

    /**
     * Returns a read-only List, while the other multi-file loaders return a MutableList built up
     * one add at a time.
     */
    suspend fun loadPaldeaPokedex() = dispatcher.withLock {
        val json = listOf(JSONObject(readAssetText("regional/regional-paldea-1.json")),
            JSONObject(readAssetText("regional/regional-paldea-2.json")),
            JSONObject(readAssetText("regional/regional-paldea-3.json")))
        return@withLock json
    }
}
