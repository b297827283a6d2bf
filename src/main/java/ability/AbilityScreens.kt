/*
 * Lays out one ability as a single lazily built list: a top bar with its name and back action, a
 * card with its effect text, then a pinned header over one row per Pokémon.
 */
@file:JvmName("AbilityScreens")

package ability

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.AbilityDetail
import widgets.ViewFinderBar
import widgets.header
import widgets.pokemonRow
import widgets.textCard

/** An ability: its name, its effect and the Pokémon that can have it (a tap opens one). */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun AbilityDetailScreen(ability: AbilityDetail, modifier: Modifier = Modifier, back: () -> Unit, pokemonClick: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        item { ViewFinderBar(ability.name, back) }
        item { textCard(ability.flavorText) }
        // The header stays pinned while the rows scroll under it, and it counts the rows, so with
        // three Pokémon it reads the localized label followed by " (3)".
        stickyHeader { header(stringResource(R.string.pokedex_pokemon_with_ability) + " (" + ability.pokemon.size + ")") }
        items(ability.pokemon) { pokemonRow(it, pokemonClick) }
    }
}
