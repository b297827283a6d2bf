package app.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import app.download.state.UiUtils
import kotlinx.coroutines.flow.first

class StringCacheLoader(
    private val context: Context?,
    private val key: Preferences.Key<String>,
    private val store: PreferenceStore,
    private val fallback: String
) {
    suspend operator fun invoke(): String {
        // Without a given context, falls back to UiUtils.applicationRef; if neither yields one, the
        // store is never opened.
        val ctx = context ?: (UiUtils.applicationRef?.get() as Context?) ?: return fallback
        val ds = store.getDataStore(ctx)
        val flow = ds.data ?: return fallback
        val adapter = FlowCollectAdapter(flow, key, 2)
        // Only the first snapshot is read; a missing key gives null and so the fallback.
        val result = adapter.first() as String?
        return result ?: fallback
    }
}
