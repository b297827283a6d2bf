/*
 * Turns RecyclerView scroll callbacks into anchor reports: the first visible item, how far it is
 * scrolled past (offset) and that distance as a fraction of its size (ratio), all kept in
 * anchorInfo by updateAnchor. onScrollStateChanged records the anchor when a drag starts, flags a
 * fling when the drag turns into settling, and finishes on idle. onScrolled refreshes the anchor
 * on every move, fixes the fling's target item once, streams position and ratio to listeners, and
 * resets once the item lines up exactly. state is the internal phase, while lastState is what
 * listeners were last told.
 */
package app.scroll

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import values.ScrollValues

class RecyclerScrollTracker(private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    private val listeners = mutableListOf<ScrollListener>()
    /**
     * Throws at construction unless the RecyclerView already has a LinearLayoutManager.
     */
    private val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    private val anchorInfo = ScrollValues(1)
    private var state = SCROLL_STATE_IDLE
    private var lastState = SCROLL_STATE_IDLE
    /**
     * Item anchored when the current drag began; later anchors are compared against it to decide
     * whether to report a change.
     */
    private var anchorPosition = NO_POSITION
    /**
     * Item a fling is expected to stop on, computed once by onScrolled and reused as the starting
     * anchor if a new drag interrupts the fling.
     */
    private var pendingPosition = NO_POSITION
    /**
     * Set when a drag turns into settling and consumed by the next onScrolled.
     */
    private var dragPending = false
    private var scrolled = false

    init {
        reset()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A new DRAGGING state goes to the else branch, which starts a drag, unless a drag is
        // already fully recorded; repeated DRAGGING events and all other states are handled here.
        if ((state == SCROLL_STATE_DRAGGING && lastState == SCROLL_STATE_DRAGGING) || newState != SCROLL_STATE_DRAGGING) {
            // internal state 4 is handled like dragging here
            if ((state == SCROLL_STATE_DRAGGING || state == 4) && newState == SCROLL_STATE_SETTLING) {
                // A release without any movement doesn't count as a fling.
                if (scrolled) {
                    setState(SCROLL_STATE_SETTLING)
                    dragPending = true
                }
            } else if ((state == SCROLL_STATE_DRAGGING || state == 4) && newState == SCROLL_STATE_IDLE) {
                updateAnchor()
                // A drag that never moved still reports the current anchor with ratio 0.
                if (!scrolled) {
                    val position = anchorInfo.position
                    if (position != NO_POSITION) {
                        listeners.forEach {
                            it.onAnchorScroll(position, 0f)
                        }
                    }
                } else {
                    // While the anchor is not yet aligned to an item edge, this returns without
                    // reporting idle or resetting.
                    if (anchorInfo.offset != 0) return
                    if (anchorPosition != anchorInfo.position) {
                        notifyAnchor(anchorInfo.position)
                    }
                }
                setState(SCROLL_STATE_IDLE)
                reset()
            }
        } else {
            state = SCROLL_STATE_DRAGGING
            // A drag that interrupts a fling starts from the fling's target rather than from the
            // item currently on screen.
            if (pendingPosition != NO_POSITION) {
                anchorPosition = pendingPosition
                pendingPosition = NO_POSITION
            } else if (anchorPosition == NO_POSITION) {
                anchorPosition = layoutManager.findFirstVisibleItemPosition()
            }
            setState(SCROLL_STATE_DRAGGING)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolled = true
        updateAnchor()

        if (dragPending) {
            dragPending = false
            // Forward means dy > 0, or for a horizontal move dx > 0 in LTR and dx < 0 in RTL; a
            // partly scrolled anchor then targets the next item, so position 4 with offset 30
            // gives 5 and offset 0 gives 4, while a backward move stays on 4.
            pendingPosition = if (dy > 0 || dy == 0 && (dx < 0) == (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL)) {
                if (anchorInfo.offset != 0) anchorInfo.position + 1 else anchorInfo.position
            } else {
                anchorInfo.position
            }

            if (anchorPosition != pendingPosition) {
                notifyAnchor(pendingPosition)
            }
        } else if (state == SCROLL_STATE_IDLE) {
            // When no drag is in progress, each scroll reports the anchor as changed, using 0 when
            // no item is visible.
            notifyAnchor(if (anchorInfo.position == NO_POSITION) 0 else anchorInfo.position)
        }

        listeners.forEach {
            it.onAnchorScroll(
                position = if (anchorInfo.position == NO_POSITION) 0 else anchorInfo.position,
                ratio = anchorInfo.ratio
            )
        }

        // Ends the scroll once the anchor sits exactly at an item start, on the fling target if
        // there is one, and listeners were not last told dragging.
        if (((anchorInfo.position == pendingPosition || pendingPosition == NO_POSITION) &&
                anchorInfo.offset == 0) && lastState != SCROLL_STATE_DRAGGING
        ) {
            setState(SCROLL_STATE_IDLE)
            reset()
        }
    }

    private fun notifyAnchor(position: Int) {
        listeners.forEach {
            it.onAnchorChanged(position)
        }
    }

    private fun setState(value: Int) {
        // in internal state 3 an idle reported state is kept
        if (state == 3 && lastState == SCROLL_STATE_IDLE) return
        // Listeners are notified only when the reported state actually changes, and they receive
        // no value.
        if (lastState == value) return
        lastState = value
        listeners.forEach {
            it.onStateChanged()
        }
    }

    /**
     * Clears everything but lastState, so the next setState still compares against what listeners
     * last saw.
     */
    private fun reset() {
        state = SCROLL_STATE_IDLE
        anchorInfo.reset()
        anchorPosition = NO_POSITION
        pendingPosition = NO_POSITION
        dragPending = false
        scrolled = false
    }

    private fun updateAnchor() {
        val layoutManager = layoutManager
        val position = layoutManager.findFirstVisibleItemPosition()

        anchorInfo.position = position

        // Without a visible item or its view, the anchor is cleared and no offset is computed.
        if (position == NO_POSITION) {
            anchorInfo.reset()
            return
        }

        val view = layoutManager.findViewByPosition(position)
        if (view == null) {
            anchorInfo.reset()
            return
        }

        // Decorations plus margins give the item's full extent, so both offset and size include
        // the space around it.
        var left = layoutManager.getLeftDecorationWidth(view)
        var right = layoutManager.getRightDecorationWidth(view)
        var top = layoutManager.getTopDecorationHeight(view)
        var bottom = layoutManager.getBottomDecorationHeight(view)

        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            left += layoutParams.leftMargin
            right += layoutParams.rightMargin
            top += layoutParams.topMargin
            bottom += layoutParams.bottomMargin
        }

        var size = view.height + top + bottom
        val primarySize = view.width + left + right
        val isHorizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL
        val offset = if (isHorizontal) {
            size = primarySize
            var offset = view.left - left - recyclerView.paddingLeft
            // The sign is flipped in RTL layouts.
            if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                offset = -offset
            }
            offset
        } else {
            view.top - top - recyclerView.paddingTop
        }

        // Stored as a positive count of pixels scrolled past the item's start; a vertical item
        // with top at -30, no decoration, margin or padding, and height 120 gives offset 30 and
        // ratio 0.25.
        anchorInfo.offset = -offset
        // A zero size gives ratio 0 instead of dividing by zero.
        anchorInfo.ratio = if (size == 0) 0f else anchorInfo.offset.toFloat() / size.toFloat()
    }
}
