/*
 * Draws the attack blind spot screen and owns its type selection. The picked types live in a
 * remembered snapshot list seeded from viewModel.types. Each chip tap in TypePicker edits that
 * list, copies it back into viewModel.types and then calls viewModel.refresh. The threshold is a
 * remembered state seeded from viewModel.defaultMultiplier and handed to the fragment as
 * currentThreshold. Results are read from fragment.results and drawn by EffectivenessList, which
 * the defense screen also uses.
 */
package blindspotui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.state.PokemonTranslations
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.PokemonEffectivenessPreview
import com.welbetec.pokedex.model.PokemonType
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.AttackerBlindSpotFragment
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.ThresholdFragment
import com.welbetec.pokedex.view.PokeTypeView
import widgets.urlImage
import shared.wrap

/**
 * Attack blind spot: a threshold chip, the 18 attack types (several may be picked) and the Pokémon
 * that no picked type hits at or above the threshold, with their best multiplier.
 */
@Composable
fun AttackerBlindSpotScreen(fragment: AttackerBlindSpotFragment) {
    // The view model is fetched on each composition, but the remembered state below reads it only
    // on the first.
    val viewModel = fragment.getBlindSpotViewModel()
    val threshold = remember { mutableStateOf(viewModel.defaultMultiplier) }
    fragment.currentThreshold = threshold
    // The list is seeded once from the view model; after that, this list is the source and the
    // view model's list is overwritten from it, never the other way.
    val picked = remember { mutableStateListOf<PokemonType>().apply { addAll(viewModel.types) } }
    wrap {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            Text(
                text = stringResource(R.string.pokedex_attack_blind_spot),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(start = 56.dp, top = 12.dp, bottom = 8.dp),
            )
            Row(
                Modifier.fillMaxWidth().clickable { openThresholdSheet(fragment, threshold.value) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.pokedex_battle_threshold), Modifier.weight(1f))
                Text(threshold.value, style = MaterialTheme.typography.titleMedium)
            }
            // clear then addAll replaces the view model's types with the picked list in pick
            // order, so removals reach it too; refresh is called only once the copy is complete.
            TypePicker(picked) {
                viewModel.types.clear()
                viewModel.types.addAll(picked)
                // A new empty SnapshotStateList is passed on every change; nothing on this screen
                // keeps a reference to it.
                viewModel.refresh(SnapshotStateList())
            }
            // The results are whatever fragment.results holds when this composes; the cast is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            EffectivenessList(fragment.results as List<PokemonEffectivenessPreview>)
        }
    }
}

/** The 18 types as chips; a tap toggles the type. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TypePicker(picked: SnapshotStateList<PokemonType>, onChange: () -> Unit) {
    FlowRow(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // values() gives the types in declaration order, so the chips keep a fixed order however
        // the picks change.
        PokemonType.values().forEach { type ->
            val selected = type in picked
            // type.color must be a string that parseColor accepts, such as a #RRGGBB value; one it
            // cannot parse throws IllegalArgumentException during composition.
            val color = Color(android.graphics.Color.parseColor(type.color))
            Text(
                text = PokemonTranslations.getPokemonType(type.id),
                // Unpicked: the type's colour outlines the chip, the text keeps the theme's (a yellow or
                // dark type colour alone would not read on the page); picked: filled.
                color = if (!selected) MaterialTheme.colorScheme.onBackground else Color(PokeTypeView.labelColor(color.toArgb())),
                modifier = Modifier
                    .border(1.dp, color, RoundedCornerShape(12.dp))
                    .background(if (selected) color else Color.Transparent, RoundedCornerShape(12.dp))
                    .clickable {
                        // selected was read when this chip composed, so a tap adds the type only
                        // if it was absent, and picked never holds the same type twice.
                        if (selected) picked.remove(type) else picked.add(type)
                        // onChange runs after the list edit, so the copy into the view model
                        // already includes this tap.
                        onChange()
                    }
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            )
        }
    }
}

/** One row per Pokémon: sprite, number, name, types and the multiplier (a scrolling column). */
@Composable
fun EffectivenessList(rows: List<PokemonEffectivenessPreview>) {
    // All rows sit in one scrolling Column and are composed at once, not lazily, so the cost grows
    // with the number of results.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 8.dp)) {
        rows.forEach { row ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                urlImage(row.sprite, Modifier.size(40.dp))
                Spacer(Modifier.padding(4.dp))
                // The number is padded to at least three digits: 25 shows as #025 and 1010 as
                // #1010.
                Text("#" + row.index.toString().padStart(3, '0'), style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.padding(4.dp))
                Column(Modifier.weight(1f)) {
                    Text(row.name)
                    Text(
                        row.types.joinToString(" ") { PokemonTranslations.getPokemonType(it.id) },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The multiplier is shown exactly as the row holds it, with no formatting here.
                Text(row.effectiveness, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** Opens the threshold sheet with the current threshold checked; its pick comes back as an UpdateThresholdMessage. */
fun openThresholdSheet(fragment: AttackerBlindSpotFragment, current: String) {
    // A new sheet is made on each tap and shown through this fragment's child fragment manager.
    val sheet = ThresholdFragment()
    // SELECTED_THRESHOLD passes the threshold currently shown, so the sheet can mark it.
    sheet.arguments = Bundle().apply { putString("SELECTED_THRESHOLD", current) }
    sheet.showOnce(fragment.childFragmentManager)
}
