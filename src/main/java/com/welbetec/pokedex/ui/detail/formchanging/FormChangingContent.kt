/*
 * Builds the form-changing page in Compose. formChangingContent casts the fragment's formIds to a
 * list of ints and hands them, with a navigation callback, to PokemonFormChangingScreen, which
 * draws one tappable row per id. A row's label is the cached form-changing entry's name, or else
 * the translated Pokémon name, or else the id itself as text. A tap goes through
 * UiUtils.runNavigationAction to the detail destination, with the tapped id as the "id" argument.
 */
package com.welbetec.pokedex.ui.detail.formchanging

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.cache.PokedexCache
import app.download.state.PokemonTranslations
import app.download.state.ScreenMetrics
import app.download.state.UiUtils
import com.welbetec.pokedex.R
import widgets.urlImage

/** Content of the form-changing page: one row per form id, a tap opens that form's detail. */
fun formChangingContent(fragment: PokemonFormChangingFragment): @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    PokemonFormChangingScreen(fragment.formIds as List<Int>) { id ->
        UiUtils.runNavigationAction {
            fragment.findNavController()
                .navigate(R.id.pokedex_action_pokedex_pokemondetailfragment, bundleOf("id" to id))
        }
    }
}

@Composable
fun PokemonFormChangingScreen(formIds: List<Int>, onFormClick: (Int) -> Unit) {
    // The column scrolls, so a long list of forms stays reachable. Rows keep the order of the
    // given ids, and an empty list draws nothing.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        formIds.forEach { id ->
            val name = PokedexCache.formChanging[id]?.name
                ?: PokemonTranslations.getPokemonName(id) ?: id.toString()
            Row(
                Modifier.fillMaxWidth().clickable { onFormClick(id) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                urlImage(ScreenMetrics.artworkUrl(id), Modifier.size(64.dp))
                Text(name, Modifier.padding(start = 16.dp))
            }
        }
    }
}
