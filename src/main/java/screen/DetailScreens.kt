@file:JvmName("DetailScreens")

package screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.EggGroupDetail
import com.welbetec.pokedex.model.Item
import widgets.ViewFinderBar
import widgets.header
import widgets.pokemonRow
import widgets.textCard
import widgets.urlImage
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** An egg group: its name and its members in dex order (a tap opens one). */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun EggGroupDetailScreen(eggGroup: EggGroupDetail, modifier: Modifier = Modifier, back: () -> Unit, pokemonClick: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        item { ViewFinderBar(eggGroup.name, back) }
        stickyHeader { header(stringResource(R.string.pokedex_egg_group_members) + " (" + eggGroup.pokemon.size + ")") }
        items(eggGroup.pokemon) { pokemonRow(it, pokemonClick) }
    }
}

/** An item: its name, its picture, its description and, per game, the wild Pokémon that hold it. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ItemDetailScreen(item: Item, modifier: Modifier = Modifier, back: () -> Unit, pokemonClick: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        item { ViewFinderBar(item.name, back) }
        item { urlImage(item.hdSpriteUrl, Modifier.padding(horizontal = 16.dp).size(64.dp)) }
        item { textCard(item.description) }
        item.pokemon.forEach { (version, holders) ->
            stickyHeader { header(stringResource(R.string.pokedex_held_by_pokemon, version)) }
            items(holders) { pokemonRow(it, pokemonClick) }
        }
    }
}
