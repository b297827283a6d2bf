/*
 * Builds one Pokémon's detail record by combining a cached dex entry, a per-id JSON asset, and
 * shared translation tables. loadPokemonDetail copies the dex entry from PokedexCache and reads
 * the details file through fetchDetailsJson. It then turns each JSON array into a list and takes
 * the flavor texts and genus from PokemonTranslations. It also splits the display name into a base
 * name and a form suffix, then assembles a PokemonDetailItem. fetchDetailsJson is serialized by an
 * instance Mutex, while the genera table is lazily filled into a cache shared with other code.
 */
package app.repository

import app.cache.PokedexCache
import app.download.state.LocaleSettings
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import app.download.state.TranslationFile
import com.welbetec.pokedex.model.BasePoint
import com.welbetec.pokedex.model.FlavorText
import com.welbetec.pokedex.model.PokemonDetailItem
import com.welbetec.pokedex.model.PokemonDex
import com.welbetec.pokedex.model.Stats
import com.welbetec.pokedex.model.VersionGroup
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

internal class PokemonDetailRepository {
    private val mutex = Mutex()

    /**
     * Returns null if the id has no cached dex entry or its details asset can't be read or parsed.
     * The name is reassigned further down on the copy() result, not on the object PokedexCache
     * returned.
     */
    suspend fun loadPokemonDetail(id: Int): PokemonDetailItem? {
        val baseDex: PokemonDex = PokedexCache.findDex(id)
            ?.copy()
            ?: return null

        val root = fetchDetailsJson(id) ?: return null

        // A missing array gives an empty list rather than failing, and the same holds for the
        // other arrays read below.
        val abilities = buildList {
            val array = root.optJSONArray("abilities")
            if (array != null) {
                for (index in 0 until array.length()) {
                    add(array.optString(index))
                }
            }
        }

        val hiddenAbilities = buildList {
            val array = root.optJSONArray("hiddenAbilities")
            if (array != null) {
                for (index in 0 until array.length()) {
                    add(array.optString(index))
                }
            }
        }

        // Entries whose name Stats.getByNickName doesn't resolve are dropped, so this list can be
        // shorter than the JSON array. A resolved entry with no value gets 0.
        val basePoints = buildList {
            val array = root.optJSONArray("basePoints")
            if (array != null) {
                for (index in 0 until array.length()) {
                    Stats.getByNickName(array.optJSONObject(index)?.optString("name"))
                        ?.let { add(BasePoint(it, array.optJSONObject(index)?.optInt("value") ?: 0)) }
                }
            }
        }

        val eggGroups = buildList {
            val array = root.optJSONArray("eggGroups")
            if (array != null) {
                for (index in 0 until array.length()) {
                    add(array.optString(index))
                }
            }
        }

        val stats = buildList {
            val array = root.optJSONArray("stats")
            if (array != null) {
                for (index in 0 until array.length()) {
                    add(array.optInt(index))
                }
            }
        }

        // Groups are added in the fixed order SV, LA, BDSP, SS, LGPE, USUM, SM. A group is skipped
        // when its list is empty or contains any blank string.
        val flavorText = buildList {
            PokemonTranslations.getFlavorTexts("sv", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.SV)) }

            PokemonTranslations.getFlavorText("la", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.LA)) }

            PokemonTranslations.getFlavorTexts("bdsp", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.BDSP)) }

            PokemonTranslations.getFlavorTexts("ss", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.SS)) }

            PokemonTranslations.getFlavorTexts("lgpe", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.LGPE)) }

            PokemonTranslations.getFlavorTexts("usum", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.USUM)) }

            PokemonTranslations.getFlavorTexts("sm", id)
                .takeIf(::allNotBlank)
                ?.let { add(FlavorText(it, VersionGroup.SM)) }
        }

        var name = ""
        // Every gigantamax name found is removed from the base name. If several match, the suffix
        // keeps the last one.
        for ((_, gigaName) in PokemonTranslations.gigamaxNames) {
            if (baseDex.name.contains(gigaName)) {
                baseDex.name = baseDex.name.replace(gigaName, "")
                name = gigaName
            }
        }

        // A parenthesized part takes precedence as the suffix. For example, "Name (Form)" gives
        // the suffix "Form", taken between the first "(" and the first ")".
        val leftParen = baseDex.name.indexOf("(")
        val rightParen = baseDex.name.indexOf(")")
        if (leftParen != -1 && rightParen != -1 && leftParen < rightParen) {
            name = baseDex.name.substring(leftParen + 1, rightParen)
        }

        // The non-greedy pattern removes every "(...)" group but leaves surrounding spaces. For
        // example, "Name (Form)" becomes "Name ".
        baseDex.name = baseDex.name.replace(Regex("\\(.*?\\)"), "")

        val cdn = ScreenMetrics.spriteUrl(baseDex.id)
        val rareCdn = "${ScreenMetrics.baseUrl()}/sprites-rare/${baseDex.id}.png"

        val height = root.optInt("height")
        val weight = root.optInt("weight")

        // The genera table is loaded once and kept in the shared translation cache
        val loadedFiles = synchronized(PokemonTranslations) {
            val files = PokemonTranslations.cache
            val generaFile = TranslationFile.PokemonGenera
            // The null check and assignment run under the PokemonTranslations lock, so callers
            // that also lock on it never parse the file twice.
            if (files[1] == null) {
                files[1] = JSONObject(ScreenMetrics.readAssetText(generaFile.path))
            }
            files
        }
        val language = LocaleSettings.getLanguageTag()
        // Falls back to an empty string when the id or the current language tag has no entry.
        val genus = loadedFiles[1]?.optJSONObject(id.toString())?.optString(language) ?: ""

        val baseHappiness = root.optInt("baseHappiness")
        val captureRate = root.optInt("captureRate")
        val hatchCounter = root.optInt("hatchCounter")
        val genderRate = root.optInt("genderRate")

        // Varieties are listed only for ids that appear in none of the gigantamax, mega or
        // form-changing maps. Zero ids are skipped because optInt returns 0 for missing or
        // non-numeric entries.
        val otherForms = buildList {
            val inBase = PokedexCache.gigantamax.containsKey(id)
            val inAlt = PokedexCache.mega.containsKey(id)
            val inExtra = PokedexCache.formChanging.containsKey(id)

            if (!inBase && !inAlt && !inExtra) {
                val array = root.optJSONArray("varieties")
                if (array != null) {
                    for (index in 0 until array.length()) {
                        val formId = array.optInt(index)
                        if (formId != 0) {
                            add(formId)
                        }
                    }
                }
            }
        }

        return PokemonDetailItem(
            sprite = cdn,
            spriteRare = rareCdn,
            suffix = name,
            pokemonDex = baseDex,
            abilities = abilities,
            hiddenAbilities = hiddenAbilities,
            basePoints = basePoints,
            height = height,
            weight = weight,
            eggGroups = eggGroups,
            flavorTexts = flavorText,
            genus = genus,
            baseHappiness = baseHappiness,
            captureRate = captureRate,
            hatchCounter = hatchCounter,
            stats = stats,
            genderRate = genderRate,
            varieties = otherForms,
            isGigantaMax = PokedexCache.gigantamax.containsKey(id),
            isMega = PokedexCache.mega.containsKey(id)
        )
    }

    /**
     * The mutex lets only one caller of this instance read and parse a details asset at a time.
     * Any exception, from reading or from JSON parsing, becomes null.
     */
    private suspend fun fetchDetailsJson(id: Int): JSONObject? = mutex.withLock {
        try {
            val resName = "pokedex/details/" + id + ".json"
            val content = ScreenMetrics.readAssetText(resName)
            return@withLock JSONObject(content)
        } catch (e: Exception) {
            return@withLock null
        }
    }

    /**
     * An empty list is rejected, so no FlavorText is ever built with no lines.
     */
    private fun allNotBlank(list: List<String>): Boolean {
        return list.isNotEmpty() && list.all { it.isNotBlank() }
    }
}
