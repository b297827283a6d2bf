/*
 * Each run sends one null into owner.events.
 */
package app.ui

class OverscrollCollectJob(private val owner: OverscrollOwner) {
    suspend fun run() { owner.events.send(null) }
}
