/*
 * Looks up localized display names and texts in JSON asset files, picking the entry for the
 * current LocaleSettings language tag. The non-suspending getters parse one whole file on first
 * use into its cache slot under the object's monitor, then read from that cached object on every
 * later call. The suspending getters instead read and parse a small per-entry file on each call,
 * serialized by a coroutine Mutex, and turn failures into null or an empty list. Results from
 * getMoveName and getPokemonName pass through nameOverrides before they are returned.
 */
package app.download.state

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException

object PokemonTranslations {

    /**
     * Serializes only the suspending readers, which never touch cache; it is separate from the
     * object's monitor that guards cache loading, so the two kinds of lookup do not wait on each
     * other, and a waiting coroutine suspends instead of blocking its thread.
     */
    private val mutex: Mutex = Mutex()

    // Parsed translation files, indexed by TranslationFile ordinal
    val cache = TranslationFile.values().mapTo(ArrayList<org.json.JSONObject?>()) { null }

    /**
     * 根据索引获取本地化名称，优先级：宝可梦名称 -> Mega -> 超极巨化 -> 形态变化
     */
    @JvmStatic
    fun getLocalizedName(index: Int, languageCode: String): String? =
        cache[TranslationFile.PokemonNames.ordinal]?.optJSONObject(index.toString())?.optString(languageCode)
            ?: cache[TranslationFile.MegaNames.ordinal]?.optJSONObject(index.toString())?.optString(languageCode)
            ?: cache[TranslationFile.GmaxNames.ordinal]?.optJSONObject(index.toString())?.optString(languageCode)
            ?: cache[TranslationFile.FormChangingNames.ordinal]?.optJSONObject(index.toString())?.optString(languageCode)

    /**
     * The synchronized block only fills the slot, and let drops its Unit result, so the lookup
     * itself runs outside the lock. If the asset fails to parse, JSONException reaches the caller
     * and the slot stays null, so the next call parses again. Null comes only from an unknown id
     * or an unfilled slot; an id without the current language gives an empty string, because
     * optString falls back to "".
     */
    fun getAbilityName(abilityId: String): String? = synchronized(this) {
        if (cache[TranslationFile.PokemonAbilities.ordinal] == null) cache[TranslationFile.PokemonAbilities.ordinal] =
            org.json.JSONObject(TranslationFile.PokemonAbilities.path.readTextAssets())
    }.let {
        cache[TranslationFile.PokemonAbilities.ordinal]?.optJSONObject(abilityId)
            ?.optString(LocaleSettings.getLanguageTag())
    }

    /**
     * Same lazy load and lookup as getAbilityName, keyed by the egg group id string.
     */
    fun getEggGroupName(eggGroupId: String): String? = synchronized(this) {
        if (cache[TranslationFile.PokemonEggGroups.ordinal] == null) cache[TranslationFile.PokemonEggGroups.ordinal] =
            org.json.JSONObject(TranslationFile.PokemonEggGroups.path.readTextAssets())
    }.let {
        cache[TranslationFile.PokemonEggGroups.ordinal]?.optJSONObject(eggGroupId)
            ?.optString(LocaleSettings.getLanguageTag())
    }

    /**
     * Not cached: the whole file is read and parsed on every call, and any exception, including a
     * missing asset, yields null.
     */
    suspend fun getGenderDifference(index: Int): String? = mutex.withLock {
        try {
            val languageTag = LocaleSettings.getLanguageTag()
            org.json.JSONObject(TranslationFile.GenderDifferences.path.readTextAssets()).optJSONObject("$index")
                ?.optString(languageTag)
        } catch (_: Exception) {
            null
        }
    }

    suspend fun getItemFlavorText(itemIndex: Int?): String? = mutex.withLock {
        try {
            // This return leaves the function with null through the inline withLock, which still
            // releases the lock. Only JSONException is caught here, so other errors from reading
            // the asset reach the caller.
            if (itemIndex == null) {
                return null
            }
            org.json.JSONObject("translations/item-flavor-text/$itemIndex.json".readTextAssets()).optString(
                LocaleSettings.getLanguageTag()
            )
        } catch (e: org.json.JSONException) {
            null
        }
    }

    /**
     * Makes the JSONException from a failed first parse visible to Java callers as a checked
     * exception; Kotlin callers are not forced to handle it.
     */
    @Throws(JSONException::class)
    fun getItemName(itemId: String): String? = synchronized(this) {
        if (cache[TranslationFile.ItemNames.ordinal] == null) cache[TranslationFile.ItemNames.ordinal] =
            org.json.JSONObject(TranslationFile.ItemNames.path.readTextAssets())
    }.let {
        cache[TranslationFile.ItemNames.ordinal]?.optJSONObject(itemId)?.optString(LocaleSettings.getLanguageTag())
    }

    fun getMoveName(moveId: String?): String? = synchronized(this) {
        if (cache[TranslationFile.PokemonMoves.ordinal] == null) cache[TranslationFile.PokemonMoves.ordinal] =
            org.json.JSONObject(TranslationFile.PokemonMoves.path.readTextAssets())
    }.let {
        val string = cache[TranslationFile.PokemonMoves.ordinal]?.optJSONObject(moveId)
            ?.optString(LocaleSettings.getLanguageTag())
        // The override applies only when the whole localized string equals a key; for example "鬼火"
        // is returned as "磷火", while names in languages with no matching key pass through
        // unchanged.
        if (string != null && nameOverrides.containsKey(string)) nameOverrides[string] else string
    }

    suspend fun getMoveFlavorText(moveName: String?): String? = mutex.withLock {
        try {
            // Each move has its own file, named by the move name, holding one object per language
            // tag; the "flavorText" field of the current language's object is returned, and a
            // missing language gives null.
            org.json.JSONObject("translations/move-flavor-texts/$moveName.json".readTextAssets()).optJSONObject(
                LocaleSettings.getLanguageTag()
            )?.optString("flavorText")
        } catch (e: org.json.JSONException) {
            null
        }
    }

    suspend fun getFlavorTexts(type: String?, index: Int): List<String> = mutex.withLock {
        val response = mutableListOf<String>()
        try {
            val languageTag = LocaleSettings.getLanguageTag()
            // The path joins type and index; for example, type "item" with index 5 reads
            // translations/item-flavor-texts/5.json. Each array entry has its line breaks removed,
            // so "a\nb" becomes "ab". A missing file, bad JSON or a missing language leaves the
            // list empty.
            org.json.JSONObject("translations/$type-flavor-texts/$index.json".readTextAssets()).optJSONArray(
                languageTag
            )?.let { array ->
                for (i in 0 until array.length()) {
                    array.optString(i)?.let { response.add(it.replace("\n", "")) }
                }
            }
        } catch (_: Exception) {
        }
        response
    }

    fun getNatureName(natureId: String?): String? = synchronized(this) {
        if (cache[TranslationFile.NatureNames.ordinal] == null) cache[TranslationFile.NatureNames.ordinal] =
            org.json.JSONObject(TranslationFile.NatureNames.path.readTextAssets())
    }.let {
        cache[TranslationFile.NatureNames.ordinal]?.optJSONObject(natureId)?.optString(LocaleSettings.getLanguageTag())
    }

    fun getPokemonName(index: Int): String? {
        // getLocalizedName reads only slots that are already filled, so the four name files must
        // be loaded first; after the first call this does no parsing.
        loadNames()
        val string = getLocalizedName(index, LocaleSettings.getLanguageTag())
        return if (string != null && nameOverrides.containsKey(string)) nameOverrides[string] else string
    }

    /**
     * Name of a game version (translations/versions.json); null for an unknown id.
     */
    fun getVersionName(versionId: Int): String? = synchronized(this) {
        // Same lazy load as the other getters; the integer id becomes the string key the file
        // uses, so 3 looks up "3".
        if (cache[TranslationFile.VersionNames.ordinal] == null) cache[TranslationFile.VersionNames.ordinal] =
            org.json.JSONObject(TranslationFile.VersionNames.path.readTextAssets())
    }.let {
        cache[TranslationFile.VersionNames.ordinal]?.optJSONObject(versionId.toString())
            ?.optString(LocaleSettings.getLanguageTag())
    }

    fun getRegionName(region: Int?): String? {
        // A null region returns null before the Regions file is loaded.
        region ?: return null
        return synchronized(this) {
            if (cache[TranslationFile.Regions.ordinal] == null) cache[TranslationFile.Regions.ordinal] =
                org.json.JSONObject(TranslationFile.Regions.path.readTextAssets())
        }.let {
            cache[TranslationFile.Regions.ordinal]?.optJSONObject(region.toString())
                ?.optString(LocaleSettings.getLanguageTag())
        }
    }

    suspend fun getFlavorText(gameDataType: String?, index: Int): List<String> = mutex.withLock {
        val response = mutableListOf<String>()
        try {
            val languageTag = LocaleSettings.getLanguageTag()
            // Here each language maps to a single string, so the list has at most one element:
            // empty on any exception, and one empty string when the file lacks the current
            // language, since optString falls back to "".
            org.json.JSONObject("translations/$gameDataType-flavor-texts/$index.json".readTextAssets()).optString(
                languageTag
            ).let { response.add(it.replace("\n", "")) }
        } catch (_: Exception) {
        }
        response
    }

    fun getPokemonType(typeId: Int): String {
        synchronized(this) {
            if (cache[TranslationFile.PokemonTypes.ordinal] == null) cache[TranslationFile.PokemonTypes.ordinal] =
                org.json.JSONObject(TranslationFile.PokemonTypes.path.readTextAssets())
        }
        // A type id absent from the file yields "" instead of null, so callers always receive a
        // String.
        return cache[TranslationFile.PokemonTypes.ordinal]?.optJSONObject(typeId.toString())
            ?.optString(LocaleSettings.getLanguageTag()) ?: ""
    }

    /**
     * Locks the same monitor as the synchronized(this) blocks, so no two loads parse at once and a
     * filled slot is never replaced. The load order here differs from the lookup order in
     * getLocalizedName, which does not matter because all four slots are filled before any lookup.
     * If one file fails to parse, the exception stops the remaining loads, and slots filled before
     * it stay filled.
     */
    @Synchronized
    fun loadNames() {
        if (cache[TranslationFile.PokemonNames.ordinal] == null) cache[TranslationFile.PokemonNames.ordinal] =
            org.json.JSONObject(TranslationFile.PokemonNames.path.readTextAssets())

        if (cache[TranslationFile.GmaxNames.ordinal] == null) cache[TranslationFile.GmaxNames.ordinal] =
            org.json.JSONObject(TranslationFile.GmaxNames.path.readTextAssets())

        if (cache[TranslationFile.MegaNames.ordinal] == null) cache[TranslationFile.MegaNames.ordinal] =
            org.json.JSONObject(TranslationFile.MegaNames.path.readTextAssets())

        if (cache[TranslationFile.FormChangingNames.ordinal] == null) cache[TranslationFile.FormChangingNames.ordinal] =
            org.json.JSONObject(TranslationFile.FormChangingNames.path.readTextAssets())
    }

    /**
     * Maps a language tag to the form label shown in that language; "ja-Hrkt" and "ja" share the
     * same text, and a tag that is not listed has no entry.
     */
    val gigamaxNames: Map<String, String> = mapOf(
        "ja-Hrkt" to "(キョダイマックスのすがた)",
        "ja" to "(キョダイマックスのすがた)",
        "zh-Hans" to "超极巨化",
        "zh-Hant" to "超極巨化",
        "ko" to "거이맥스의 모습",
        "de" to "Gigadynamax",
        "es" to "Gigamax",
        "it" to "Gigamax",
        "en" to "Gigamax",
        "fr" to "Gigamax"
    )

    // Chinese names that are shown with another spelling
    private val nameOverrides: Map<String, String> = mapOf(
        "谜拟Ｑ" to "谜拟丘",
        "多边兽II" to "多边兽2型",
        "多边兽Ｚ" to "多边兽乙型",
        "流氓熊猫" to "霸道熊猫",
        "毒电婴" to "电音婴",
        "死神棺" to "迭失棺",
        "死神板" to "迭失板",
        "偷儿狐" to "狡小狐",
        "狐大盗" to "猾大狐",
        "必杀门牙" to "终结门牙",
        "地狱翻滚" to "深渊翻滚",
        "地狱突刺" to "深渊突刺",
        "断头钳" to "极落钳",
        "鬼火" to "磷火",
        "鬼面" to "可怕面孔",
        "居合斩" to "居合劈",
        "空气斩" to "空气之刃",
        "炼狱" to "烈火深渊",
        "流沙地狱" to "流沙深渊",
        "灭亡之歌" to "终焉之歌",
        "起死回生" to "绝处逢生",
        "抢夺" to "化为己用",
        "欺诈" to "移花接木",
        "死亡之翼" to "归天之翼",
        "死缠烂打" to "纠缠不休",
        "森林诅咒" to "森林咒术",
        "烧尽" to "烧净",
        "吸血" to "汲取",
        "自爆" to "玉石俱碎",
        "茁茁轰炸" to "茁茁炸弹",
        "诅咒" to "咒术",
    )

}
