@file:JvmName("SharedFunctions")

package shared

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import app.download.state.PokemonTranslations
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.MoveDetail
import widgets.ViewFinderBar
import widgets.header
import widgets.pokemonRow
import widgets.textCard

/**
 * A move: the stats card (type, damage class, power, accuracy, PP, priority), its flavor text, its
 * effects when it has any, and the Pokémon that learn it (a tap opens one).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MoveDetailScreen(move: MoveDetail, modifier: Modifier = Modifier, back: () -> Unit, pokemonClick: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        item { ViewFinderBar(move.name, back) }
        item {
            Surface(shape = RoundedCornerShape(16.dp), tonalElevation = 1.dp, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    stat(stringResource(R.string.pokedex_type), PokemonTranslations.getPokemonType(move.type.id))
                    stat(stringResource(R.string.pokedex_damage_class), stringResource(move.damageClass.nameRes))
                    stat(stringResource(R.string.pokedex_power), move.power)
                    stat(stringResource(R.string.pokedex_accuracy), move.accuracy)
                    stat(stringResource(R.string.pokedex_pp), move.pp.toString())
                    stat(stringResource(R.string.pokedex_move_priority), move.priority.toString())
                }
            }
        }
        item { textCard(move.flavorText) }
        if (move.stateChanges.isNotEmpty()) {
            item {
                val context = LocalContext.current
                textCard(stringResource(R.string.pokedex_move_effects) + "\n" + move.stateChanges.joinToString("\n") {
                    context.getString(it.stats.stringRes) + " " + (if (it.change > 0) "+" else "") + it.change
                })
            }
        }
        stickyHeader { header(stringResource(R.string.pokedex_learn_by_pokemon) + " (" + move.learnedByPokemon.size + ")") }
        items(move.learnedByPokemon) { pokemonRow(it, pokemonClick) }
    }
}

@Composable
private fun stat(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        Text(text = value, style = MaterialTheme.typography.bodyLarge)
    }
}
