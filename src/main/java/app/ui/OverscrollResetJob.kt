/*
 * Each run only calls owner.reset(); it keeps no state of its own.
 */
package app.ui

class OverscrollResetJob(private val owner: OverscrollHost) {
    suspend fun run() { owner.reset() }
}
