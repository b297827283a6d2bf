/*
 * Parses the egg-group JSON asset each time a group is requested, one caller at a time under the
 * mutex, and looks up a single group by key.
 */
package app.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import app.download.state.ScreenMetrics

class EggGroupLoader {
    val dispatcher = Mutex()

    suspend fun loadEggGroups(): JSONObject = dispatcher.withLock {
        JSONObject(ScreenMetrics.readAssetText("pokedex/egg-groups.json"))
    }

    suspend fun getEggGroup(name: String): JSONObject? {
        // Returns null when the name is absent or its value is not a JSON object.
        return loadEggGroups().optJSONObject(name)
    }
}
