package app.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import app.settings.CorePreferenceStore
import app.settings.PreferenceStore
import app.settings.handlers.AppIconItem
import app.settings.handlers.AppIconVariant
import com.welbetec.pokedex.ui.morecontent.settings.AppIconFragment

/**
 * A tap on a launcher icon: unless it is the icon already in use, stores it, enables its launcher
 * entry (MainActivity or one of its aliases) and disables the others, then broadcasts APP_RESTART
 * so the app starts again through the chosen entry.
 */
class AppIconClickListener(
    private val selected: AppIconVariant,
    private val kind: Int,
    private val fragment: AppIconFragment
) : (AppIconItem) -> Unit {
    override fun invoke(item: AppIconItem) {
        if (item.appIcon == selected) return
        PreferenceStore.setString(CorePreferenceStore.CORE, "SELECTED_APP_ICON", item.appIcon.name)
        val context = fragment.requireContext()
        for (variant in AppIconVariant.values()) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, variant.className),
                if (variant == item.appIcon) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        context.sendBroadcast(Intent("APP_RESTART"))
    }
}
