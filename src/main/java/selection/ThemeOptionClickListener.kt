package selection

import app.download.state.AppLanguage
import app.download.state.ThemeMode
import com.welbetec.pokedex.message.UpdateLocaleMessage
import com.welbetec.pokedex.message.UpdateThemeMessage
import com.welbetec.pokedex.model.SettingItem
import org.greenrobot.eventbus.EventBus

/**
 * A radio row of the language (kind 15) or theme (kind 16) page: posts the row's language or
 * theme mode for MainActivity, which stores it and restarts in it.
 */
class ThemeOptionClickListener(private val kind: Int, private val option: Any) : (SettingItem) -> Unit {
    override fun invoke(item: SettingItem) {
        when (kind) {
            15 -> EventBus.getDefault().post(UpdateLocaleMessage(option as AppLanguage))
            else -> EventBus.getDefault().post(UpdateThemeMessage(option as ThemeMode))
        }
    }
}
