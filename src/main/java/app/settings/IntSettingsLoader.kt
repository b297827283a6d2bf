/*
 * Writes a fixed Int under one preferences key each time it is invoked, using the DataStore that
 * PreferenceStore opens for the resolved context.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.download.state.UiUtils

class IntSettingsLoader(
    private val value: Int,
    private val context: Context?,
    private val key: Preferences.Key<Int>,
    private val store: PreferenceStore
) {
    suspend operator fun invoke(): Preferences? {
        // With no context available, nothing is written and null is returned.
        val ctx = context ?: (UiUtils.applicationRef?.get() as Context?) ?: return null
        val ds = store.getDataStore(ctx)
        val action: suspend (MutablePreferences) -> Unit = { it[key] = value }
        return ds.edit(action)
    }
}
