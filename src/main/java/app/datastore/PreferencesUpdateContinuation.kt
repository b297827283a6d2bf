package app.datastore

/**
 * Runs [transform] on the stored preferences and marks the returned instance as frozen.
 */
internal suspend fun DataStore<Preferences>.updatePreferences(
    transform: suspend (
        value: Preferences
    ) -> Preferences
): Preferences = updateData {
    val updated = transform(it)
    (updated as MutablePreferences).frozen.set(true)
    updated
}
