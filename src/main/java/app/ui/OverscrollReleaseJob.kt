/*
 * Coordinates a pressed state around a release. A child coroutine publishes a ScrollAnimationState
 * to animator and records it in effectHolder.activeState, after pressDelayMillis when canStart
 * returns true. Meanwhile run waits on scope.awaitRelease.
 */
package app.ui

import app.detail.ScrollHost
import app.items.ItemHolder
import app.items.ScrollAnimationState
import app.items.ScrollStartEffect
import app.items.ScrollStopEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Emits the start state in the background (after a delay when [canStart] is true), then the end effect once [scope] finishes. */
class OverscrollReleaseJob(
    private val scope: ScrollHost,
    private val duration: Long,
    private val animator: ItemHolder,
    private val effectHolder: PressHandler,
    private val canStart: () -> Boolean,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val absorb = coroutineScope.launch {
            if (canStart()) delay(pressDelayMillis)
            val state = ScrollAnimationState(duration)
            animator.emit(state)
            effectHolder.activeState = state
        }
        val started = scope.awaitRelease()
        // If the release came before the state was published, that coroutine is cancelled and
        // joined so it cannot emit later; a true result then emits a fresh state followed by its
        // start effect.
        if (absorb.isActive) {
            absorb.cancelAndJoin()
            if (started) {
                val state = ScrollAnimationState(duration)
                animator.emit(state)
                animator.emit(ScrollStartEffect(state))
                effectHolder.activeState = null
            } else {
                effectHolder.activeState = null
            }
        } else {
            // Here the published state is closed with a start effect on true or a stop effect on
            // false; activeState is cleared on every path.
            val pending = effectHolder.activeState
            if (pending != null) {
                animator.emit(if (started) ScrollStartEffect(pending) else ScrollStopEffect(pending))
            }
            effectHolder.activeState = null
        }
    }
}
