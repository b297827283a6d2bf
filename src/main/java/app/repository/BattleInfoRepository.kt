/*
 * Builds lists of weathers, terrains and statuses from JSON assets, keeping only the name and
 * description in the current language tag. Each load method rereads and reparses its asset while
 * holding one mutex that all three share, so loads on the same instance never overlap. The find
 * methods reload the whole list and pick the entry with the given id, throwing
 * NoSuchElementException when none matches.
 */
package app.repository

import app.download.state.PokemonTranslations
import app.download.state.LocaleSettings.getLanguageTag as currentLanguageTag
import app.download.state.ScreenMetrics.readAssetText as loadAssetText
import com.welbetec.pokedex.model.MoveStatus
import com.welbetec.pokedex.model.Status
import com.welbetec.pokedex.model.Terrain
import com.welbetec.pokedex.model.Weather
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class BattleInfoRepository {
    private val mutex = Mutex()

    suspend fun loadWeathers(): List<Weather> {
        mutex.withLock {
            val root = JSONObject(loadAssetText("commoninfo/weather.json"))
            val result = mutableListOf<Weather>()
            val language = currentLanguageTag()
            // Keys are the numeric ids; a non-numeric key makes toInt throw NumberFormatException
            // and aborts the whole load.
            for (key in root.keys()) {
                val obj = root.optJSONObject(key) ?: continue
                val name = obj.optJSONObject("name")?.optString(language)
                val description = obj.optJSONObject("desc")?.optString(language)
                // Entries with no name or desc object, or whose text for this language is missing
                // or blank, are dropped; for example, a key with a name but an empty desc string
                // yields no entry.
                if (name.isNullOrBlank() || description.isNullOrBlank()) continue
                result.add(Weather(key.toInt(), name, description))
            }
            return result
        }
    }

    suspend fun findWeather(id: Int): Weather {
        // Also throws when the id exists in the asset but was filtered out for lacking a
        // translation.
        return loadWeathers().first { it.id == id }
    }

    suspend fun loadTerrains(): List<Terrain> {
        mutex.withLock {
            val root = JSONObject(loadAssetText("commoninfo/terrain.json"))
            val result = mutableListOf<Terrain>()
            val language = currentLanguageTag()
            for (key in root.keys()) {
                val obj = root.optJSONObject(key) ?: continue
                val name = obj.optJSONObject("name")?.optString(language)
                val description = obj.optJSONObject("desc")?.optString(language)
                if (name.isNullOrBlank() || description.isNullOrBlank()) continue
                result.add(Terrain(key.toInt(), name, description))
            }
            return result
        }
    }

    suspend fun findTerrain(id: Int): Terrain {
        return loadTerrains().first { it.id == id }
    }

    suspend fun loadStatuses(): List<Status> {
        mutex.withLock {
            val root = JSONObject(loadAssetText("commoninfo/status.json"))
            val result = mutableListOf<Status>()
            val language = currentLanguageTag()
            for (key in root.keys()) {
                val obj = root.optJSONObject(key) ?: continue
                val name = obj.optJSONObject("name")?.optString(language)
                val description = obj.optJSONObject("desc")?.optString(language)
                val moves = mutableListOf<MoveStatus>()
                // Moves are parsed before the name check, so an entry that is dropped below still
                // had its moves parsed, and a bad move id there still throws.
                obj.optJSONArray("moves")?.let { movesArray ->
                    for (i in 0 until movesArray.length()) {
                        val moveObj = movesArray.optJSONObject(i) ?: continue
                        // optString gives an empty string when id is absent, and toInt then
                        // throws.
                        val moveId = moveObj.optString("id").toInt()
                        // Moves without a translated name are skipped.
                        val moveName = PokemonTranslations.getMoveName(moveId.toString()) ?: continue
                        moves.add(MoveStatus(moveId, moveName, moveObj.optString("accuracy")))
                    }
                }
                if (name.isNullOrBlank() || description.isNullOrBlank()) continue
                result.add(Status(key.toInt(), name, description, moves))
            }
            return result
        }
    }

    suspend fun findStatus(id: Int): Status {
        return loadStatuses().first { it.id == id }
    }
}
