@file:JvmName("ThemeWrapper")

package shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's Compose theme: Material3, dark or light following the system (night mode) setting, unless a
 * colour scheme is given.
 */
@Composable
fun wrap(
    colorScheme: ColorScheme? = null,
    typography: Typography? = null,
    shapes: Shapes? = null,
    content: @Composable () -> Unit
) {
    val dark = isSystemInDarkTheme()
    MaterialTheme(
        colorScheme = colorScheme ?: if (dark) darkColorScheme() else lightColorScheme(),
        shapes = shapes ?: MaterialTheme.shapes,
        typography = typography ?: MaterialTheme.typography,
    ) {
        // Text outside a Surface takes the scheme's text colour (not black, unreadable in the dark theme).
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground, content = content)
    }
}
