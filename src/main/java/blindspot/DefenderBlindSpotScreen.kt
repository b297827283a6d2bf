/*
 * Draws the defense blind spot screen from the fragment's state and opens its two pick sheets. The
 * threshold lives in a remembered state seeded from the view model's default, and that state
 * object is handed to the fragment as currentThreshold, so code holding the fragment can change
 * the shown value. Team rows are drawn from previewList and the results from extraPreviews through
 * EffectivenessList. The two open functions only pass the current threshold, or the slot index, to
 * a new sheet in a Bundle.
 */
package blindspot

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.state.PokemonTranslations
import blindspotui.EffectivenessList
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.PokemonAdvancePreview
import com.welbetec.pokedex.model.PokemonEffectivenessPreview
import com.welbetec.pokedex.model.State
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.DefenderBlindSpotFragment
import com.welbetec.pokedex.ui.battleinfo.defenderblindspot.PokemonDetailDataListBottomSheetDialogFragment
import com.welbetec.pokedex.ui.battleinfo.attackerblindspot.ThresholdFragment
import shared.wrap

/**
 * Defense blind spot: a threshold row, the six team slots (Pokémon and ability; a tap opens the
 * Pokémon sheet for that slot) and the opponents whose best STAB stays below the threshold against
 * every member, with that value.
 */
@Composable
fun DefenderBlindSpotScreen(fragment: DefenderBlindSpotFragment) {
    val viewModel = fragment.viewModel
    // remember keeps the same state across recompositions, so the default is read only on first
    // composition; later changes to defaultAbilityMultiplier do not reset a value already shown.
    val threshold = remember { mutableStateOf(viewModel.defaultAbilityMultiplier) }
    // Assigned on each recomposition, but remember returns the same object, so the fragment keeps
    // one state to write into; writing its value redraws the threshold text below.
    fragment.currentThreshold = threshold
    wrap {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            Text(
                text = stringResource(R.string.pokedex_defense_blind_spot),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(start = 56.dp, top = 12.dp, bottom = 8.dp),
            )
            // The whole row is the tap target, and because clickable comes before padding, the
            // padded area reacts too.
            Row(
                Modifier.fillMaxWidth().clickable { openThresholdSheet(fragment, threshold.value) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.pokedex_battle_threshold), Modifier.weight(1f))
                Text(threshold.value, style = MaterialTheme.typography.titleMedium)
            }
            @Suppress("UNCHECKED_CAST")
            val slots = fragment.previewList as List<PokemonAdvancePreview>
            // Rows follow list order with a zero-based index, so the label shows 1 for the first
            // slot; the same index tells the sheet which slot was tapped.
            slots.forEachIndexed { index, slot ->
                Row(
                    Modifier.fillMaxWidth().clickable { openPokemonSheet(fragment, index) }
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("${index + 1}", Modifier.padding(end = 12.dp), style = MaterialTheme.typography.bodySmall)
                    // Only a slot in the Valid state shows a name and ability; any other state
                    // shows the select prompt, whatever name it holds.
                    if (slot.state == State.Valid) {
                        Text(slot.name, Modifier.weight(1f))
                        // An ability with no translation shows as an empty text instead of null.
                        Text(
                            PokemonTranslations.getAbilityName(slot.ability) ?: "",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        Text(stringResource(R.string.pokedex_battle_select_pokemon), Modifier.weight(1f))
                    }
                }
            }
            // The results are whatever extraPreviews holds when this composes; this screen keeps
            // no copy of them.
            @Suppress("UNCHECKED_CAST")
            EffectivenessList(fragment.extraPreviews as List<PokemonEffectivenessPreview>)
        }
    }
}

/** Opens the threshold sheet with the current threshold checked; its pick comes back as an UpdateThresholdMessage. */
fun openThresholdSheet(fragment: DefenderBlindSpotFragment, current: String) {
    // A new sheet is made on each tap and shown through the child fragment manager, so it belongs
    // to this fragment.
    val sheet = ThresholdFragment()
    // SELECTED_THRESHOLD carries the threshold shown in the row, so the sheet can mark it.
    sheet.arguments = Bundle().apply { putString("SELECTED_THRESHOLD", current) }
    sheet.showOnce(fragment.childFragmentManager)
}

/** Opens the Pokémon sheet for team slot [index]; the pick comes back as a PokemonAdvancePreviewUpdateMessage. */
fun openPokemonSheet(fragment: DefenderBlindSpotFragment, index: Int) {
    val sheet = PokemonDetailDataListBottomSheetDialogFragment()
    // GROUP_INDEX is the zero-based slot index from the row list, for example 0 for the row
    // labelled 1.
    sheet.arguments = Bundle().apply { putInt("GROUP_INDEX", index) }
    sheet.showOnce(fragment.childFragmentManager)
}
