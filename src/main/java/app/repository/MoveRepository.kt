/*
 * Serves move data from JSON assets: per-version-group machine tables cached in PokedexCache, plus
 * previews, single move details and per-id move lists read on demand. All loads share one
 * per-instance mutex, so they run one at a time; machine tables are parsed once, while the other
 * assets are reparsed on each call.
 */
package app.repository

import app.cache.PokedexCache
import app.download.state.ScreenMetrics.readAssetText as loadAssetText
import com.welbetec.pokedex.model.VersionGroup
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MoveRepository {
    private val mutex = Mutex()

    suspend fun getMachineMove(tmNumber: Int, versionGroup: VersionGroup): String? {
        // Fills the cache first if it is empty; after that, a version group without a table gives
        // null, and a missing TM number gives an empty string from optString.
        loadMachineMoves()
        val vgMap = PokedexCache.machineMoves[versionGroup] ?: return null
        return vgMap.optString(tmNumber.toString())
    }

    suspend fun loadMachineMoves() {
        mutex.withLock {
            // Machine move tables are loaded only once and kept in the shared cache.
            if (PokedexCache.machineMoves.isNotEmpty()) return@withLock
            // Every asset is parsed before any cache entry is written, so a parse failure leaves
            // the cache empty and the next call retries.
            val bdsp = JSONObject(loadAssetText("moves/machine-vg-8.json"))
            val sm = JSONObject(loadAssetText("moves/machine-vg-17.json"))
            val usum = JSONObject(loadAssetText("moves/machine-vg-18.json"))
            val lgpe = JSONObject(loadAssetText("moves/machine-vg-19.json"))
            val ss = JSONObject(loadAssetText("moves/machine-vg-20.json"))
            val sv = JSONObject(loadAssetText("moves/machine-vg-21.json"))
            PokedexCache.machineMoves[VersionGroup.BDSP] = bdsp
            PokedexCache.machineMoves[VersionGroup.SM] = sm
            PokedexCache.machineMoves[VersionGroup.USUM] = usum
            PokedexCache.machineMoves[VersionGroup.LGPE] = lgpe
            PokedexCache.machineMoves[VersionGroup.SS] = ss
            PokedexCache.machineMoves[VersionGroup.SV] = sv
        }
    }

    suspend fun loadMovePreviews(): JSONObject? {
        mutex.withLock {
            return try {
                JSONObject(loadAssetText("moves/move-previews.json"))
            } catch (_: Exception) {
                null
            }
        }
    }

    suspend fun loadMoveDetail(moveId: Int): JSONObject? {
        mutex.withLock {
            return try {
                JSONObject(loadAssetText("moves/detail/$moveId.json"))
            } catch (_: Exception) {
                null
            }
        }
    }

    suspend fun loadPokemonMoves(pokemonId: Int): JSONArray {
        mutex.withLock {
            // Only JSONException falls back to an empty array; other failures propagate, unlike
            // the two loaders above that catch every Exception.
            return try {
                JSONArray(loadAssetText("moves/pokemon/$pokemonId.json"))
            } catch (_: JSONException) {
                JSONArray()
            }
        }
    }
}
