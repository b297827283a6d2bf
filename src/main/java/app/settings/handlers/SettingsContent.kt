package app.settings.handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbetec.pokedex.model.SettingItem
import com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment
import header.TopBar
import shared.wrap
import util.showSettingList

/**
 * The content of a SettingsFragment (settings, display language, theme). Kind 0 is the screen,
 * any other kind the screen inside the app theme.
 */
class SettingsContent private constructor(lambda: ComposableLambda) : Function2<Composer, Int, Any?> by lambda {
    constructor(fragment: SettingsFragment, kind: Int) : this(composableLambdaInstance(-1151403213, true, content(fragment, kind)))
}

private fun content(fragment: SettingsFragment, kind: Int): @Composable () -> Unit =
    if (kind == 0) { { SettingsScreen(fragment) } } else { { wrap { SettingsScreen(fragment) } } }

/**
 * Top bar with the page title and back, then the rows of getSettingItems(), held in
 * settingsState (refilled each time the screen is shown) so a switch's row redraws when toggled.
 */
@Composable
fun SettingsScreen(fragment: SettingsFragment) {
    remember(fragment) {
        fragment.settingsState.clear()
        fragment.settingsState.addAll(fragment.getSettingItems().filterIsInstance<SettingItem>())
    }
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        TopBar(fragment.title) { SettingsNavigationAction(fragment, 3).invoke() }
        showSettingList("", Modifier.fillMaxSize(), fragment.settingsState)
    }
}
