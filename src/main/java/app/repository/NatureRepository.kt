/*
 * Parses the natures JSON asset anew on every call, under a per-instance mutex that serializes
 * calls on one instance.
 */
package app.repository

import app.download.state.ScreenMetrics.readAssetText as loadAssetText
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class NatureRepository {
    private val mutex = Mutex()

    suspend fun loadNatures(): JSONObject {
        mutex.withLock {
            return JSONObject(loadAssetText("pokedex/natures.json"))
        }
    }
}
