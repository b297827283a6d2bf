@file:JvmName("ViewFinder")

package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import app.download.state.UiUtils
import com.welbetec.pokedex.R
import com.welbetec.pokedex.model.PokemonBasicPreview

/** The detail screens' top bar: a back button and the title. */
@Composable
fun ViewFinderBar(title: String, back: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.pokedex_ic_back),
            contentDescription = stringResource(R.string.pokedex_back),
            modifier = Modifier.size(40.dp).clickable { back() }.padding(8.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(text = title, style = MaterialTheme.typography.titleLarge)
    }
}

/** A section header of the detail lists. */
@Composable
fun header(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

/** A card of body text. */
@Composable
fun textCard(text: String) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        tonalElevation = 1.dp,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(text = text, modifier = Modifier.padding(16.dp))
    }
}

/** An image loaded from [url] by Glide, as the View screens load theirs. */
@Composable
fun urlImage(url: String?, modifier: Modifier) {
    AndroidView(factory = { ImageView(it) }, modifier = modifier, update = { UiUtils.loadPokemonImage(it, url) })
}

/** One Pokémon of a detail list: sprite, number and name; a tap hands its id to [onClick]. */
@Composable
fun pokemonRow(pokemon: PokemonBasicPreview, onClick: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(pokemon.id) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        urlImage(pokemon.sprite, Modifier.size(40.dp))
        Spacer(Modifier.width(12.dp))
        Text(text = "#" + pokemon.index.toString().padStart(3, '0'), style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.width(12.dp))
        Text(text = pokemon.name, style = MaterialTheme.typography.bodyLarge)
    }
}
