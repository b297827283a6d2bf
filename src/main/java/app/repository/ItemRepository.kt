/*
 * Reads the items/items.json asset to build either a light list of items or one fully detailed
 * item. The detailed path also gathers attributes, category and holder Pokémon. Holders are
 * resolved against the PokedexCache form maps and then regrouped by game version name. Both
 * loaders share one Mutex, and every call rereads and parses the whole file.
 */
package app.repository

import app.cache.PokedexCache
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import com.welbetec.pokedex.model.Item
import com.welbetec.pokedex.model.PokemonBasicPreview
import com.welbetec.pokedex.model.PokemonItemPreview
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class ItemRepository {

    private val mutex = Mutex()

    fun addHeldByPokemon(
        itemData: JSONObject,
        result: ArrayList<PokemonItemPreview>,
    ) {
        // An item without a heldByPokemon array adds nothing. Each holder entry becomes one
        // preview carrying its version names, and a missing id reads as 0.
        val heldByPokemon = itemData.optJSONArray("heldByPokemon") ?: return
        for (x in 0 until heldByPokemon.length()) {
            val pokemon = heldByPokemon.optJSONObject(x) ?: continue
            val pokemonId = pokemon.optInt("id")
            val versionDetails = ArrayList<String>()
            val versionsArray = pokemon.optJSONArray("versionDetails")
            if (versionsArray != null) {
                for (y in 0 until versionsArray.length()) {
                    val versionId = versionsArray.optInt(y)
                    // Version ids with no translated name are dropped, so the list can be shorter
                    // than the array.
                    PokemonTranslations.getVersionName(versionId)?.let {
                        versionDetails.add(it)
                    }
                }
            }
            // The id is looked up in the regular Pokédex, then in the form-changing, mega and
            // gigantamax forms. A holder found in none of them is skipped entirely.
            val dexEntry = PokedexCache.pokedex[pokemonId]
                ?: PokedexCache.formChanging[pokemonId]
                ?: PokedexCache.mega[pokemonId]
                ?: PokedexCache.gigantamax[pokemonId]

            if (dexEntry != null) {
                val pokemonPreview = PokemonBasicPreview(
                    id = pokemonId,
                    index = dexEntry.index,
                    name = dexEntry.name,
                    sprite = ScreenMetrics.spriteUrl(pokemonId),
                )
                result.add(PokemonItemPreview(pokemonPreview, versionDetails))
            }
        }
    }

    /**
     * Inverts holder-to-versions into version-to-holders. For example, A held in [Red, Blue] and B
     * held in [Blue] gives {Red: [A], Blue: [A, B]}. Keys keep first-seen order in the
     * LinkedHashMap, and a holder with no versions appears under no key.
     */
    fun groupByVersion(
        pokemon: ArrayList<PokemonItemPreview>,
    ): LinkedHashMap<String, ArrayList<PokemonBasicPreview>> {
        val result = LinkedHashMap<String, ArrayList<PokemonBasicPreview>>()
        pokemon.forEach {
            it.versions.forEach { version ->
                val pokemonList = result[version] ?: ArrayList()
                pokemonList.add(it.pokemonBasicPreview)
                result[version] = pokemonList
            }
        }
        return result
    }

    /**
     * Builds the list view. Its entries carry only id, images and name, with an empty description,
     * no holders, no attributes and category 0.
     */
    suspend fun loadItems(): ArrayList<Item> = mutex.withLock {
        val result = ArrayList<Item>()
        val itemsData = JSONObject(ScreenMetrics.readAssetText("items/items.json"))

        itemsData.keys().forEach { key ->
            val itemData = itemsData.optJSONObject(key) ?: return@forEach

            val spriteUrl = "https://assets.example/pokemon/items/${itemData.optString("name")}.png"
            val hdSpriteUrl = "https://assets.example/pokemon/items/dream-world/${itemData.optString("name")}.png"
            val name = PokemonTranslations.getItemName(key) ?: ""

            // A missing translation becomes a blank name and is skipped. Items named "???", names
            // containing a star, and names starting with lowercase tm or hm are skipped too.
            if (
                spriteUrl.isBlank() ||
                name.isBlank() ||
                name == "???" ||
                name.contains("★") ||
                name.startsWith("tm") ||
                name.startsWith("hm")
            ) return@forEach

            result.add(
                Item(
                    id = key.toInt(),
                    image = spriteUrl,
                    hdSpriteUrl = hdSpriteUrl,
                    name = name,
                    description = "",
                    pokemon = emptyMap(),
                    attributes = emptyList(),
                    category = 0,
                )
            )
        }

        result
    }

    /**
     * Returns null when the id is absent from the asset or fails the loadItems name filter, which
     * here also requires non-blank flavor text.
     */
    suspend fun loadItem(itemId: String): Item? = mutex.withLock {
        val itemsData = JSONObject(ScreenMetrics.readAssetText("items/items.json"))
        val itemData = itemsData.optJSONObject(itemId) ?: return@withLock null

        val spriteUrl = "https://assets.example/pokemon/items/${itemData.optString("name")}.png"
        val hdSpriteUrl = "https://assets.example/pokemon/items/dream-world/${itemData.optString("name")}.png"
        val name = PokemonTranslations.getItemName(itemId) ?: ""
        // toInt runs here, before any filter, so an id that exists in the file but is not numeric
        // throws instead of returning null.
        val description = PokemonTranslations.getItemFlavorText(itemId.toInt()) ?: ""

        val heldByPokemon = ArrayList<PokemonItemPreview>()
        val attributes = ArrayList<Int>()

        val attributesArray = itemData.optJSONArray("attributes")
        if (attributesArray != null) {
            for (x in 0 until attributesArray.length()) {
                // Non-numeric attribute entries read as 0.
                attributes.add(attributesArray.optInt(x))
            }
        }

        val category = itemData.optInt("category")

        // Holders are collected before the filter runs, so this work is done even for an item that
        // is then rejected.
        addHeldByPokemon(itemData, heldByPokemon)

        if (
            spriteUrl.isBlank() ||
            name.isBlank() ||
            description.isBlank() ||
            name == "???" ||
            name.contains("★") ||
            name.startsWith("tm") ||
            name.startsWith("hm")
        ) return@withLock null

        Item(
            id = itemId.toInt(),
            image = spriteUrl,
            hdSpriteUrl = hdSpriteUrl,
            name = name,
            description = description,
            pokemon = groupByVersion(heldByPokemon),
            attributes = attributes,
            category = category,
        )
    }
}
