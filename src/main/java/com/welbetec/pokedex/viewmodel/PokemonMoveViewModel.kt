/*
 * Loads a Pokémon's learnable moves from JSON supplied by MoveRepository, turns each detail row
 * into a MovePreview and groups them by version group. The grouped map is cached in the view
 * model, with BDSP level-up moves taken from another group. refreshMoves snapshots the selected
 * versionGroup and learnMethod, loads on an IO coroutine, filters that group by learn method and
 * publishes the result to movesState.
 */
package com.welbetec.pokedex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welbetec.pokedex.model.DamageClass
import com.welbetec.pokedex.model.LearnMethod
import com.welbetec.pokedex.model.MovePreview
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.model.VersionGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.repository.MoveRepository
import app.download.state.PokemonTranslations

class PokemonMoveViewModel(
    private val repository: MoveRepository,
) : ViewModel() {

    /**
     * Filled by the first load that yields any moves; after that every call returns it, whatever
     * pokemonId is passed. An empty result leaves it empty, so the next call loads again.
     */
    private val movesByVersionGroup = mutableMapOf<VersionGroup, List<MovePreview>>()

    // Only one load may fill or read the cache at a time.
    private val loadMutex = Mutex()

    /**
     * Each publish assigns a new ArrayList rather than changing the current one in place.
     */
    val movesState = MutableStateFlow(ArrayList<MovePreview>())

    /**
     * These selections are read only when refreshMoves is called; changing them later affects the
     * next refresh, not one already running.
     */
    var versionGroup = VersionGroup.SV
    var learnMethod = LearnMethod.LEVEL_UP
    var revision = 0

    /**
     * Returns 1 whenever level1 is numerically at least level2, so equal values give 1, never 0.
     * With "(" only the digits before the first "(" count, e.g. "12(x)" vs "9(y)" gives 1;
     * otherwise the delimiter is stripped, e.g. "1.5" with "." reads as 15. Non-numeric text falls
     * back to lexicographic compareTo.
     */
    private fun compareVersionStrings(
        delimiter: String,
        level1: String,
        level2: String,
    ): Int {
        return try {
            if (delimiter == "(") {
                val modifiedLevel1 = level1.substring(0, level1.indexOf(delimiter))
                val modifiedLevel2 = level2.substring(0, level2.indexOf(delimiter))

                if (modifiedLevel1.toInt() >= modifiedLevel2.toInt()) 1 else -1
            } else {
                if (level1.replace(delimiter, "").toInt()
                    >= level2.replace(delimiter, "").toInt()
                ) 1 else -1
            }
        } catch (e: NumberFormatException) {
            level1.compareTo(level2)
        }
    }

    suspend fun loadMovePreviews(pokemonId: Int): Map<VersionGroup, List<MovePreview>> {
        // withLock is inline, so the returns inside leave loadMovePreviews directly and the lock
        // is released on the way out.
        return loadMutex.withLock {
            if (movesByVersionGroup.isNotEmpty()) {
                return movesByVersionGroup
            }

            val movePreviews = mutableListOf<MovePreview>()
            val moves = repository.loadPokemonMoves(pokemonId)

            // Each entry holds a moveId and a detail array of rows read as [version group id,
            // level, learn method id]; an entry with no object, no move detail or no detail array
            // is skipped.
            for (i in 0 until moves.length()) {
                val question = moves.optJSONObject(i) ?: continue
                val currentId = question.optInt("moveId")
                val move = repository.loadMoveDetail(currentId) ?: continue
                val moveList = question.optJSONArray("detail") ?: continue
                for (j in 0 until moveList.length()) {
                    // A missing row gives id 0 for both the version group and the learn method.
                    val versionGroupId = moveList.optJSONArray(j)?.optInt(0) ?: 0
                    val learnMethodId = moveList.optJSONArray(j)?.optInt(2) ?: 0
                    val learnMethod = LearnMethod.getLearnMethod(learnMethodId)
                    // Level-up keeps the text at index 1, machine asks the repository using the
                    // move id, and any other method gets no level text.
                    val learnLevel = when (learnMethod) {
                        LearnMethod.LEVEL_UP -> moveList.optJSONArray(j)?.optString(1) ?: "0"
                        LearnMethod.MACHINE -> {
                            repository.getMachineMove(
                                tmNumber = currentId,
                                versionGroup = VersionGroup.getVersionGroup(versionGroupId),
                            ) ?: ""
                        }
                        else -> ""
                    }

                    // Machine rows with no machine result are dropped rather than shown with an
                    // empty label.
                    if (learnMethod == LearnMethod.MACHINE && learnLevel.isEmpty()) {
                        continue
                    }

                    movePreviews.add(
                        MovePreview(
                            id = currentId,
                            learnAtLevel = learnLevel,
                            name = PokemonTranslations.getMoveName(currentId.toString()) ?: "Error",
                            power = move.optString("power"),
                            type = PokemonType.getType(move.optString("type")),
                            damageClass = DamageClass.getDamageClass(move.optInt("damageClass")),
                            versionGroup = VersionGroup.getVersionGroup(versionGroupId),
                            learnMethod = learnMethod,
                        )
                    )
                }
            }

            // groupBy keeps the first-seen order of version groups and the row order within each
            // group.
            val sortedVersionGroupList = movePreviews.groupBy { it.versionGroup }.toMutableMap()
            // BDSP keeps its non-level-up moves but takes its level-up list from SS when SS has
            // moves, else from USUM, else none. E.g. 3 level-up and 5 machine moves in BDSP plus
            // 10 level-up in SS leave BDSP with 5 machine and 10 level-up. Borrowed moves keep
            // their own versionGroup value and still show under BDSP because lookup is by map key.
            sortedVersionGroupList[VersionGroup.BDSP]?.let { bdspMoves ->
                val movesCopy = ArrayList(bdspMoves)
                movesCopy.removeAll { move -> move.learnMethod == LearnMethod.LEVEL_UP }
                if (sortedVersionGroupList[VersionGroup.SS]?.isNotEmpty() == true) {
                    movesCopy.addAll(
                        sortedVersionGroupList[VersionGroup.SS]
                            ?.filter { move -> move.learnMethod == LearnMethod.LEVEL_UP } ?: emptyList()
                    )
                } else {
                    movesCopy.addAll(
                        sortedVersionGroupList[VersionGroup.USUM]
                            ?.filter { move -> move.learnMethod == LearnMethod.LEVEL_UP } ?: emptyList()
                    )
                }
                sortedVersionGroupList[VersionGroup.BDSP] = movesCopy
            }

            movesByVersionGroup.putAll(sortedVersionGroupList)

            return movesByVersionGroup
        }
    }

    // Counts refreshMoves calls; only the latest call's load may publish its moves.
    private var refreshCount = 0

    fun refreshMoves(pokemonId: Int) {
        val vGroup = versionGroup
        val method = learnMethod
        // Numbered under synchronized because the counter is also read on IO threads when a load
        // ends. E.g. calls numbered 1 then 2: if call 1 finishes last, 1 != 2 and its list is
        // discarded.
        val request = synchronized(this) { ++refreshCount }
        viewModelScope.launch(Dispatchers.IO) {
            // A version group with no entries gives an empty list, which is still published if
            // this is the newest request.
            val moves = loadMovePreviews(pokemonId)[vGroup].orEmpty()
                .filter { it.learnMethod == method }
            // Loads may finish out of order; an older selection's list must not replace a newer one.
            synchronized(this@PokemonMoveViewModel) {
                if (request == refreshCount) movesState.value = ArrayList(moves)
            }
        }
    }
}
