/*
 * Draws one row of a lazy list. The item lambda receives the scope and row index, fills in their
 * change bits, and skips the row when the composer reports nothing to redraw. Otherwise it takes
 * the item at that index and draws it as a preview card or a move status row, depending on kind.
 * The first and last flags come from looking the item up in the detail's own list.
 */
package ui.ability.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.welbetec.pokedex.model.AbilityDetail
import com.welbetec.pokedex.model.CommonInfo
import com.welbetec.pokedex.model.EggGroupDetail
import com.welbetec.pokedex.model.MoveDetail
import com.welbetec.pokedex.model.MoveStatus
import com.welbetec.pokedex.model.PokemonBasicPreview
import pokedex.ui.util.PokedexUiUtils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import ui.MoveStatusUi

class LazyItemsContent(
    private val items: List<Any?>,
    private val detail: Any,
    private val onClick: (String) -> Unit,
    private val changed: Int,
    // 0: ability pokemon, 1: move status extras, 2: egg group pokemon, otherwise: pokemon learning a move
    private val kind: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, dirty: Int) {
        // Mask 14 holds the scope's change bits; when they are 0 the composer is asked, giving 4
        // when changed and 2 when not.
        val dirtyVal = if (dirty and 14 == 0) {
            dirty or if (composer.changed(scope)) 4 else 2
        } else {
            dirty
        }
        // Mask 112 does the same for the index, giving 32 or 16.
        val finalDirty = dirtyVal or if (dirty and 112 == 0) {
            if (composer.changed(index)) 32 else 16
        } else {
            dirtyVal
        }

        // 146 is 2 + 16 + 128. With the scope and index both reported unchanged, the group is
        // skipped only while the composer is skipping.
        if (finalDirty and 731 == 146) {
            if (true == composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        val item = items[index]
        val inner = finalDirty and 14

        when (kind) {
            0 -> {
                // The position comes from indexOf on the detail's pokemon list. A repeated preview
                // therefore reports its first occurrence, and a repeat in the last slot does not
                // get isLast.
                val previewObject = item as PokemonBasicPreview
                val abilityDetail = detail as AbilityDetail

                PokedexUiUtils.PokemonPreviewCard(
                    preview = previewObject,
                    onNavigateToPokemonDetails = onClick,
                    isFirst = abilityDetail.pokemon.indexOf(previewObject) == 0,
                    isLast = abilityDetail.pokemon.indexOf(previewObject) == abilityDetail.pokemon.lastIndex,
                    composer = composer,
                    changed = ((inner shr 3) and 14) or ((changed shr 6) and 112)
                )
            }
            1 -> {
                // The detail is read as CommonInfo and the item as MoveStatus, and both flags are
                // computed from the extras list.
                val info = detail as CommonInfo
                val isFirst = info.extras.indexOf(item) == 0
                val isLast = info.extras.indexOf(item) == info.extras.lastIndex
                info.extras.indexOf(item)
                item.toString()

                // Passes changed's 7168 field shifted down to 112, with 8 ORed in; the last
                // argument is 0.
                MoveStatusUi.MoveStatusRow(
                    item as MoveStatus,
                    onClick,
                    isFirst,
                    isLast,
                    composer,
                    ((changed shr 6) and 112) or 8,
                    0
                )
            }
            2 -> {
                val previewObject = item as PokemonBasicPreview
                val eggGroupDetail = detail as EggGroupDetail

                // Unlike the other two cards, this one passes changed's own 112 field without
                // shifting it.
                PokedexUiUtils.PokemonPreviewCard(
                    preview = previewObject,
                    onNavigateToPokemonDetails = onClick,
                    isFirst = eggGroupDetail.pokemon.indexOf(previewObject) == 0,
                    isLast = eggGroupDetail.pokemon.indexOf(previewObject) == eggGroupDetail.pokemon.lastIndex,
                    composer = composer,
                    changed = ((inner shr 3) and 14) or (changed and 112)
                )
            }
            else -> {
                val previewObject = item as PokemonBasicPreview
                val moveDetail = detail as MoveDetail

                // Works like the kind 0 card, but the row positions come from learnedByPokemon.
                PokedexUiUtils.PokemonPreviewCard(
                    preview = previewObject,
                    onNavigateToPokemonDetails = onClick,
                    isFirst = moveDetail.learnedByPokemon.indexOf(previewObject) == 0,
                    isLast = moveDetail.learnedByPokemon.indexOf(previewObject) ==
                            moveDetail.learnedByPokemon.lastIndex,
                    composer = composer,
                    changed = ((inner shr 3) and 14) or ((changed shr 6) and 112)
                )
            }
        }
    }
}
