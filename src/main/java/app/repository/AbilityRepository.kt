/*
 * Parses the abilities JSON asset afresh on every call, under a per-instance mutex.
 */
package app.repository

import app.download.state.ScreenMetrics.readAssetText as loadAssetText
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class AbilityRepository {
    private val mutex = Mutex()

    suspend fun getAbility(name: String): JSONObject? {
        // Null when the name is missing or maps to a value that is not an object.
        return loadAbilities().optJSONObject(name)
    }

    suspend fun loadAbilities(): JSONObject {
        mutex.withLock {
            return JSONObject(loadAssetText("pokedex/abilities.json"))
        }
    }
}
