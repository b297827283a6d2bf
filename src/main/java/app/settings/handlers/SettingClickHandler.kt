/*
 * Turns a tap on a settings row into one fixed effect, chosen by the integer code given at
 * construction. Codes open web pages, show dialogs through the settings fragment's child fragment
 * manager, or run navigation actions. Other codes flip a stored boolean and the matching row in
 * fragment.settingsState. Any unmatched code opens the open-source licenses screen.
 */
package app.settings.handlers

import android.content.Intent
import android.net.Uri
import app.download.state.LocaleSettings
import app.download.state.UiUtils
import app.settings.CorePreferenceStore
import app.settings.PreferenceStore
import com.welbetec.pokedex.CurrentUpdatesFragment
import com.welbetec.pokedex.model.SettingItem
import com.welbetec.pokedex.ui.morecontent.settings.DisclaimerFragment
import com.welbetec.pokedex.ui.morecontent.settings.SettingsFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

/**
 * Being a function of SettingItem, an instance can be passed wherever a row click callback is
 * expected; action picks the branch, and fragment supplies context, child fragment manager and row
 * list.
 */
class SettingClickHandler(
    private val fragment: SettingsFragment,
    private val action: Int
) : (SettingItem) -> Unit {
    override fun invoke(item: SettingItem) {
        when (action) {
            0 -> {
                // Any exception from building or launching the view intent, such as no app able to
                // open it, is swallowed, so the tap then simply does nothing.
                try {
                    val uri =
                        "https://project-site.example/pages/${LocaleSettings.getSpriteFolder()}"
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                } catch (_: Exception) {
                }
            }

            1 -> {
                try {
                    // Same path as code 0 with release-notes/ appended after the sprite folder
                    // segment.
                    val uri =
                        "https://project-site.example/pages/${LocaleSettings.getSpriteFolder()}release-notes/"
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                } catch (_: Exception) {
                }
            }

            2 -> {
                CurrentUpdatesFragment().showIfNotShown(fragment.childFragmentManager)
            }

            4 -> {
                // Codes 4, 6 and 8 differ only in the second argument: 0, 1 and 2.
                UiUtils.runNavigationAction(SettingsNavigationAction(fragment, 0))
            }

            5 -> {
                // Stores the negation of the tapped row's checked value, so a checked row saves
                // false.
                PreferenceStore.setBoolean(
                    CorePreferenceStore.CORE,
                    "SHOW_NATIONAL_POKEDEX_CAPSULE",
                    !item.checked
                )
                // The row is located with indexOf and replaced by a copy with checked flipped,
                // keeping the shown row in step with the stored value.
                val index = fragment.settingsState.indexOf(item)
                fragment.settingsState[index] =
                    fragment.settingsState[index].copy(checked = !item.checked)
            }

            6 -> {
                UiUtils.runNavigationAction(SettingsNavigationAction(fragment, 1))
            }

            7 -> {
                // Same toggle as code 5, under a different preference key.
                PreferenceStore.setBoolean(
                    CorePreferenceStore.CORE,
                    "SHOW_COMPACT_VIEW",
                    !item.checked
                )
                val index = fragment.settingsState.indexOf(item)
                fragment.settingsState[index] =
                    fragment.settingsState[index].copy(checked = !item.checked)
            }

            8 -> {
                UiUtils.runNavigationAction(SettingsNavigationAction(fragment, 2))
            }

            9 -> {
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.termsfeed.com/live/PRIVACY_POLICY_ID")
                        )
                    )
                } catch (_: Exception) {
                }
            }

            10 -> {
                DisclaimerFragment().showIfNotShown(fragment.childFragmentManager)
            }

            else -> {
                // Reached by every code not matched above, including 3; unlike the page launches,
                // it has no try around it.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        OssLicensesMenuActivity::class.java
                    )
                )
            }
        }
    }
}
