/*
 * Draws a fixed-height top bar for sub-screens as a Compose row, with an optional back arrow
 * before the title; JvmName makes Java callers reach it as a static of ViewFinder.
 */
@file:JvmName("ViewFinder")

package header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A sub-screen's top bar: a back button (when onBack is given) and the title.
 */
@Composable
fun TopBar(title: String, onBack: (() -> Unit)? = null) {
    // 56 dp tall with its children centred vertically.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp)
    ) {
        // A null onBack drops the button, so the title moves to the start edge.
        if (onBack != null) {
            IconButton(onClick = onBack) {
                // Tinted with onBackground so it matches the title's colour.
                Icon(
                    painter = painterResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onBackground
                )
            }
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier.padding(horizontal = 12.dp)
        )
    }
}
