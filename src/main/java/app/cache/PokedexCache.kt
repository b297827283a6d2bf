package app.cache

import com.welbetec.pokedex.model.EvolutionChain
import com.welbetec.pokedex.model.PokemonDex
import com.welbetec.pokedex.model.VersionGroup
import org.json.JSONObject

/**
 * Process-wide caches: names and texts in the current language, which MainActivity clears when the
 * language changes, and the parsed Pokédex, evolution and machine data of the repositories.
 */
object PokedexCache {
    @JvmField val pokemonNames = HashMap<Int, String>()
    @JvmField val moveNames = HashMap<Int, String>()
    @JvmField val abilityNames = HashMap<Int, String>()
    @JvmField val itemNames = HashMap<Int, String>()
    @JvmField val typeNames = HashMap<Int, String>()
    @JvmField val natureNames = HashMap<Int, String>()
    @JvmField val locationNames = HashMap<Int, String>()
    @JvmField val descriptions = HashMap<Int, String>()

    // Pokédex entries by id, one map per list file, filled by PokedexLoader
    @JvmField val pokedex = LinkedHashMap<Int, PokemonDex>()
    @JvmField val mega = LinkedHashMap<Int, PokemonDex>()
    @JvmField val gigantamax = LinkedHashMap<Int, PokemonDex>()
    @JvmField val formChanging = LinkedHashMap<Int, PokemonDex>()

    /** The entry of this id from the first list holding it: Pokédex, Mega, form-changing, Gigantamax. */
    @JvmStatic
    fun findDex(id: Int): PokemonDex? = pokedex[id] ?: mega[id] ?: formChanging[id] ?: gigantamax[id]

    // Evolution chains by chain id, and chain id by Pokémon id (EvolutionChainRepository)
    @JvmField val evolutionChains = HashMap<Int, EvolutionChain>()
    @JvmField val chainIdByPokemon = HashMap<Int, Int>()

    // Machine tables ({"<moveId>":"TM01"}) by version group (MoveRepository)
    @JvmField val machineMoves = HashMap<VersionGroup, JSONObject>()

    // Form-changing ids by species index (the "other form" page of the detail screen)
    @JvmStatic val formsByIndex: Map<Int, List<Int>>
        get() = formChanging.values.groupBy({ it.index }, { it.id })
}
