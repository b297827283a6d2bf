@file:JvmName("RegionalPokedexContent")

package regional

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.download.state.PokemonTranslations
import app.download.state.UiUtils
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.RegionalPokedex
import com.welbetec.pokedex.ui.commoninfo.region.RegionalPokedexFragment
import shared.wrap
import widgets.ViewFinderBar
import widgets.header

/**
 * The regional dexes of one region, one section per game in load order, each entry as regional
 * number and name; a tap opens the Pokémon's detail by national number.
 */
fun setContent(view: ComposeView, fragment: RegionalPokedexFragment) = view.setContent {
    wrap(null, null, null) {
        RegionalPokedexScreen(
            title = PokemonTranslations.getRegionName(fragment.regionId) ?: "",
            entries = fragment.settingItems as List<RegionalPokedex>,
            back = { UiUtils.runNavigationAction { fragment.findNavController().navigateUp() } }
        ) { entry ->
            UiUtils.runNavigationAction {
                fragment.findNavController().navigate(
                    R.id.pokedex_action_pokedex_regionalpokedexfragment_to_pokedex_pokemondetailfragment,
                    bundleOf("id" to entry.nationalIndex)
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RegionalPokedexScreen(title: String, entries: List<RegionalPokedex>, back: () -> Unit, click: (RegionalPokedex) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { ViewFinderBar(title, back) }
        entries.groupBy { it.gameRes }.forEach { (game, dex) ->
            stickyHeader { header(stringResource(game)) }
            items(dex) { RegionalPokedexCard(it, click) }
        }
    }
}

@Composable
fun RegionalPokedexCard(entry: RegionalPokedex, click: (RegionalPokedex) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { click(entry) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "#" + entry.regionalIndex.toString().padStart(3, '0'), style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.width(12.dp))
        Text(text = entry.name, style = MaterialTheme.typography.bodyLarge)
    }
}
