package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Passes on the value stored under [key] in each preferences snapshot it receives.
class KeyValueLookup(
    val next: FlowCollector<Any?>,
    val key: Preferences.Key<*>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(preferences: Any?) {
        // Throws ClassCastException if anything other than a Preferences snapshot arrives; a
        // missing key passes null on.
        val snapshot = preferences as Preferences
        val value = snapshot[key]
        next.emit(value)
    }
}
