/*
 * Builds a list of Pokémon filtered and ranked by type matchups against either a set of types or
 * the team's slots. refresh copies the slots into abilities and, on an IO coroutine, emits into
 * state the ability-based previews when slots exist, else the type-based previews from types. Both
 * paths load the whole combined dex and drop every Pokémon whose matchup with any entry reaches a
 * threshold multiplier. Each survivor is then tagged with its highest remaining multiplier, and
 * the list is sorted ascending by it. effectivenessAgainst scales a type matchup by an ability
 * factor looked up in dexBlindSpots.
 */
package com.welbetec.pokedex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbetec.pokedex.model.PokemonAdvancePreview
import com.welbetec.pokedex.model.PokemonEffectivenessPreview
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.model.PokemonTypesAbility
import com.welbetec.pokedex.model.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.repository.PokedexLoader
import app.download.state.ScreenMetrics
import androidx.compose.runtime.snapshots.SnapshotStateList
import util.formatEffectiveness
import util.parseEffectiveness

class BlindSpotViewModel(
    private val repository: PokedexLoader,
) : ViewModel() {

    /**
     * Types used by refresh when no slots are passed; each is matched against every Pokémon's
     * types in loadTypePreviews.
     */
    val types = ArrayList<PokemonType>()
    /**
     * Replaced wholesale on every refresh with the current slots; the background load reads a
     * copy, not this list.
     */
    val abilities = ArrayList<PokemonAdvancePreview>()

    @JvmField
    var defaultMultiplier = "1/2"
    /**
     * Same cut-off for the ability path, compared against the parsed result of
     * effectivenessAgainst.
     */
    @JvmField
    var defaultAbilityMultiplier = "2"

    /**
     * Holds the last emitted list, sorted ascending by parsed effectiveness; empty until the first
     * refresh finishes.
     */
    val state = MutableStateFlow(emptyList<PokemonEffectivenessPreview>())

    /**
     * The parameter shadows the types field. Each listed type removes Pokémon on its own, so
     * survivors are below the cut-off for every type; with an empty list nothing is removed and
     * every entry is tagged from 0.
     */
    private suspend fun loadTypePreviews(types: List<PokemonType>): List<PokemonEffectivenessPreview> {
        val dex = repository.loadCombined().toMutableList()

        types.forEach { type ->
            dex.removeAll { pokemon ->
                val effectivenessList = pokemon.types.map { PokemonType.getType(it) }
                parseEffectiveness(type.compute(effectivenessList)) >= parseEffectiveness(defaultMultiplier)
            }
        }

        // Sorting is ascending and stable, so Pokémon with equal multipliers keep their dex order.
        return dex.map { pokemon ->
            val spriteUrl = ScreenMetrics.spriteUrl(pokemon.id)
            val typeList = pokemon.types.map { PokemonType.getType(it) }
            val effectivenessList = pokemon.types.map { PokemonType.getType(it) }
            // Starts at 0, so the tag is the largest parsed value over the listed types, e.g.
            // values 0.5 and 0.25 give 0.5.
            val highestEffectiveness = types.fold(0f) { currentMax, type ->
                val effectiveness = parseEffectiveness(type.compute(effectivenessList))
                if (effectiveness > currentMax) effectiveness else currentMax
            }

            PokemonEffectivenessPreview(
                id = pokemon.id,
                index = pokemon.index,
                name = pokemon.name,
                sprite = spriteUrl,
                types = typeList,
                effectiveness = formatEffectiveness(highestEffectiveness),
            )
        }.sortedWith(
            compareBy { parseEffectiveness(it.effectiveness) }
        )
    }

    private suspend fun loadAbilityPreviews(abilities: List<PokemonAdvancePreview>): List<PokemonEffectivenessPreview> {
        val dex = repository.loadCombined().toMutableList()
        // Slots whose state is not Valid take no part in removal or tagging; if none are Valid,
        // nothing is removed.
        val validAbilities = abilities.filter { it.state == State.Valid }

        validAbilities.forEach { previewAbility ->
            dex.removeAll { pokemon ->
                val currentEffectiveness = parseEffectiveness(effectivenessAgainst(pokemon.types, previewAbility))

                currentEffectiveness >= parseEffectiveness(defaultAbilityMultiplier)
            }
        }

        return dex.map { pokemon ->
            val spriteUrl = ScreenMetrics.spriteUrl(pokemon.id)
            val typeList = pokemon.types.map { PokemonType.getType(it) }
            // Highest of the per-ability effectiveness values; -1 marks "none yet"
            val highestEffectiveness = validAbilities.fold(-1f) { currentMax, previewAbility ->
                val ogEffectiveness = parseEffectiveness(effectivenessAgainst(pokemon.types, previewAbility))

                // The first ability's value is taken as is and only a larger one replaces it
                // later. With no valid abilities the fold returns -1, and that is what gets
                // formatted.
                if (currentMax == -1f) {
                    ogEffectiveness
                } else if (ogEffectiveness > currentMax) {
                    ogEffectiveness
                } else {
                    currentMax
                }
            }

            PokemonEffectivenessPreview(
                id = pokemon.id,
                index = pokemon.index,
                name = pokemon.name,
                sprite = spriteUrl,
                types = typeList,
                effectiveness = formatEffectiveness(highestEffectiveness),
            )
        }.sortedWith(
            compareBy { parseEffectiveness(it.effectiveness) }
        )
    }

    /**
     * For each of the Pokémon's types, that type's matchup against the slot's types is multiplied
     * by an ability factor, and the largest product wins; an empty type list yields 0. Example:
     * matchups parsing to 2 and 0.5, with a factor parsing to 0.5 for both, give 1 and 0.25, so
     * the result is formatEffectiveness(1).
     */
    private fun effectivenessAgainst(pokemonTypes: List<String>, previewAbility: PokemonAdvancePreview): String {
        var highest = 0f
        pokemonTypes.map { PokemonType.getType(it) }.forEach { pokemonType ->
            val previewTypes = previewAbility.types.map { PokemonType.getType(it) }
            // An ability missing from dexBlindSpots contributes a factor of 1, leaving the plain
            // type matchup.
            val effectiveness = parseEffectiveness(pokemonType.compute(previewTypes)) * (
                    dexBlindSpots[previewAbility.ability]
                        ?.let { parseEffectiveness(pokemonType.computeAbility(it)) } ?: 1f
                    )
            if (highest < effectiveness) {
                highest = effectiveness
            }
        }
        return formatEffectiveness(highest)
    }

    fun refresh(settings: SnapshotStateList<PokemonAdvancePreview>) {
        // The team's slots become the abilities (the attacker passes none), as BlindSpotFilter does.
        abilities.clear()
        abilities.addAll(settings)
        // Snapshot taken before launching, so a later refresh that clears abilities cannot change
        // what this coroutine reads.
        val selected = abilities.toList()
        viewModelScope.launch(Dispatchers.IO) {
            // Any slot, valid or not, selects the ability path.
            if (selected.isNotEmpty()) {
                state.emit(loadAbilityPreviews(selected))
            } else {
                state.emit(loadTypePreviews(types))
            }
        }
    }

    /**
     * Keys are matched exactly against previewAbility.ability; the matching list is passed to
     * computeAbility for each type being scored.
     */
    companion object {
        // Ability ids mapped to the type effectiveness changes the ability causes
        private val dexBlindSpots = mapOf(
            "199" to listOf(PokemonTypesAbility(PokemonType.FIRE, "1/2")),
            "89" to listOf(PokemonTypesAbility(PokemonType.FIRE, "-")),
            "190" to listOf(PokemonTypesAbility(PokemonType.WATER, "-")),
            "191" to listOf(
                PokemonTypesAbility(PokemonType.ELECTRIC, "1/2"),
                PokemonTypesAbility(PokemonType.ICE, "1/2"),
                PokemonTypesAbility(PokemonType.ROCK, "1/2"),
            ),
            "47" to listOf(
                PokemonTypesAbility(PokemonType.FIRE, "1/2"),
                PokemonTypesAbility(PokemonType.ICE, "1/2"),
            ),

            "31" to listOf(PokemonTypesAbility(PokemonType.ELECTRIC, "-")),
            "18" to listOf(PokemonTypesAbility(PokemonType.FIRE, "-")),
            "10" to listOf(PokemonTypesAbility(PokemonType.ELECTRIC, "-")),
            "11" to listOf(PokemonTypesAbility(PokemonType.WATER, "-")),
            "157" to listOf(PokemonTypesAbility(PokemonType.GRASS, "-")),
            "26" to listOf(PokemonTypesAbility(PokemonType.GROUND, "-")),
        )
    }
}
