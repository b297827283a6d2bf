/*
 * Builds the detail screen of a weather, terrain or status as one lazy column: the bar with a back
 * action, the description card and, when extras is non-empty, a pinned header with the move count
 * above one clickable row per move.
 */
@file:JvmName("CommonInfoScreens")

package commoninfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download.state.PokemonTranslations
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.CommonInfo
import widgets.ViewFinderBar
import widgets.header
import widgets.textCard

/**
 * A weather, terrain or status: its name, its description and, for a status, the moves that cause
 * it (type and accuracy); a tap on a move hands its id to [moveClick].
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun CommonInfoDetailScreen(info: CommonInfo, modifier: Modifier = Modifier, back: () -> Unit, moveClick: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        item { ViewFinderBar(info.name, back) }
        item { textCard(info.desc) }
        if (info.extras.isNotEmpty()) {
            // stickyHeader, which needs the experimental opt-in, keeps the header pinned while the
            // rows scroll; three extras give the label followed by " (3)".
            stickyHeader { header(stringResource(R.string.pokedex_status_moves) + " (" + info.extras.size + ")") }
            // The whole row is the click target and passes only the move's id.
            items(info.extras) { move ->
                Row(modifier = Modifier.fillMaxWidth().clickable { moveClick(move.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Text(text = move.name, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                    // The type label is left out when the move has no type.
                    move.type?.let { Text(text = PokemonTranslations.getPokemonType(it.id), modifier = Modifier.padding(horizontal = 8.dp)) }
                    // A blank accuracy shows a dash rather than an empty cell.
                    Text(text = move.accuracy.ifBlank { "—" })
                }
            }
        }
    }
}
