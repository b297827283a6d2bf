package app.datastore

import java.util.Collections

/**
 * Copies the stored preferences into a new [MutablePreferences], lets [transform] edit the copy
 * and returns it.
 */
internal suspend fun DataStore<Preferences>.snapshotPreferences(
    transform: suspend MutablePreferences.() -> Unit
): Preferences = updateData { preferences ->
    MutablePreferences(
        Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap).toMutableMap(),
        false
    ).also { it.transform() }
}
