package app.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.download.state.UiUtils
import kotlinx.coroutines.flow.first

class IntCacheLoader(
    private val fallbackValue: Int,
    private val context: Context?,
    private val key: Preferences.Key<Int>,
    private val store: PreferenceStore
) {
    suspend operator fun invoke(): Int {
        // Without a given context, falls back to UiUtils.applicationRef; if neither yields one, the
        // store is never opened.
        val ctx = context ?: (UiUtils.applicationRef?.get() as Context?) ?: return fallbackValue
        val ds = store.getDataStore(ctx)
        val flow = ds.data ?: return fallbackValue
        val adapter = FlowCollectAdapter(flow, key, 1)
        // Only the first snapshot is read; a missing key gives null and so fallbackValue.
        val result = adapter.first() as Int?
        return result ?: fallbackValue
    }
}
