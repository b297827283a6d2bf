/*
 * Scroll state for a lazy list. It keeps the first visible index and offset in a ScrollPosition
 * and collects accepted scroll deltas in scrollToBeConsumed instead of moving anything itself.
 * canScrollForward and canScrollBackward come from Compose state fields that start false. Scroll
 * requests call layoutAwaiter.g before being handed to the inner scrollableState. EMPTY_SAVER
 * persists only the index and offset.
 */
package app.ui.compose

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import kotlin.math.max

class LazyListScrollState(
    initialFirstVisibleItemIndex: Int,
    initialFirstVisibleItemScrollOffset: Int
) : ScrollableState {
    internal val scrollPosition =
        ScrollPosition(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)

    internal var measureResult by mutableStateOf(EmptyLayoutInfo)

    internal val interactionSource = t.m_2()

    internal var scrollToBeConsumed = 0f

    /**
     * The sign is flipped both ways: a gesture delta of 5 reaches onScroll as -5, is accepted only
     * if canScrollForward is true, and is reported back as 5 consumed.
     */
    internal val scrollableState = ScrollableState { -onScroll(-it) }

    internal val enabled = true
    internal var pendingIndex = -1
    internal var pendingHandle: w.v_2? = null
    internal var awaitRemeasure: Boolean = false
    internal var remeasureState: i1.o0_2? = null

    internal val remeasureModifier = RemeasureModifier(this)
    internal val layoutAwaiter = w.b_2()
    internal val boundsInfo = BoundsInfo()
    internal val handler = d.r0_2(7)
    internal var constraints = kc.c_2.c(0, 0, 15)
    internal val layoutState = w.u_2()

    /**
     * Both flags start false, so onScroll consumes nothing until some code sets them.
     */
    internal var canScrollForwardState by mutableStateOf(false)
    internal var canScrollBackwardState by mutableStateOf(false)

    internal val itemTracker = w.x_2()

    override val canScrollForward: Boolean
        get() = canScrollForwardState

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float =
        scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        layoutAwaiter.g()
        scrollableState.scroll(scrollPriority, block)
    }

    /**
     * A blocked direction consumes 0. Otherwise the whole distance is added to scrollToBeConsumed
     * and reported as consumed, and applying it is left to whatever reads that field.
     */
    private fun onScroll(distance: Float): Float {
        if (distance < 0 && !canScrollForward ||
            distance > 0 && !canScrollBackward
        ) {
            return 0f
        }
        scrollToBeConsumed += distance
        return distance
    }

    /**
     * The item is looked up again via firstItemKey. If its index moved, the new index is stored
     * and nearestRange is recentred on the requested index: index 75 gives start 60 and range 0
     * until 190, and index 250 gives 140 until 370.
     */
    fun updateScrollPosition(itemProvider: ItemProvider, index: Int): Int {
        val position = scrollPosition
        val newIndex = kc.c_2.B(itemProvider, position.firstItemKey, index)
        if (index != newIndex) {
            position.index = newIndex
            val range = position.nearestRange
            if (index != range.l) {
                range.l = index
                // the range is aligned to blocks of 30 items with extra items on both sides
                val start = index / 30 * 30
                range.k.value = max(start - 100, 0) until start + 130
            }
        }
        // When the key lookup returns the same index, nothing is updated and that index is
        // returned.
        return newIndex
    }

    companion object {
        /**
         * Restoring builds a fresh state from the saved index and offset, so the scroll flags,
         * scrollToBeConsumed and pending fields restart at their initial values.
         */
        val EMPTY_SAVER = listSaver<LazyListScrollState, Int>(
            save = { listOf(it.scrollPosition.index, it.scrollPosition.scrollOffset) },
            restore = { LazyListScrollState(it[0], it[1]) }
        )
    }
}
