/*
 * Records where a layout pass starts: an adapter position, a coordinate, and whether filling runs
 * from the end. Coordinates come through helper, which must be set before any assign method runs.
 */
package recycler.layout;

import android.view.View;

/**
 * 锚点信息
 */
public final class AnchorInfo {

    public OrientationBounds helper;

    public int position;

    public int coordinate;

    public boolean layoutFromEnd;

    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinate() {
        coordinate = layoutFromEnd ? helper.getEnd() : helper.getStart();
    }


    /**
     * 以 child 为锚点, 并尽量保持其在可见区域内
     *
     * @param child child view
     * @param pos   position
     */
    public final void assignFromViewKeepingBounds(View child, int pos) {
        // A value of zero or more takes the plain path; only a negative change triggers the bounds
        // correction below.
        final int padding = helper.getSizeChange();
        if (padding >= 0) {
            assignFromView(child, pos);
            return;
        }
        position = pos;
        if (layoutFromEnd) {
            // Example from the end, with start 0, end 1000 and a change of -100: root is 1100. A
            // child spanning -20 to 80 gives lineLp 1020 and coordinate -20, then child2x -120 and
            // secondLineLp -100, so coordinate rises by 100 to 80.
            final int root = helper.getEnd() - padding;
            final int lineLp = root - helper.getViewEnd(child);
            coordinate = helper.getEnd() - lineLp;
            if (lineLp > 0) {
                final int child2x = coordinate - helper.getViewSize(child);
                final int s1 = helper.getStart();
                final int secondLineLp = child2x - (s1 + Math.min(helper.getViewStart(child) - s1, 0));
                if (secondLineLp < 0) {
                    coordinate += Math.min(lineLp, -secondLineLp);
                }
            }
        } else {
            final int start = helper.getViewStart(child);
            final int lineLp = start - helper.getStart();
            coordinate = start;

            if (lineLp > 0) {
                final int child2x = helper.getViewSize(child) + start;

                // Example from the start, with the same bounds: a child spanning 950 to 1050 gives
                // lineLp 950, child2x 1050, r1 50 and secondLineLp -50, so coordinate drops by 50
                // to 900.
                final int root = helper.getEnd() - padding;
                final int r1 = root - helper.getViewEnd(child);
                final int secondLineLp = helper.getEnd() - Math.min(0, r1) - child2x;

                if (secondLineLp < 0) {
                    coordinate -= Math.min(lineLp, -secondLineLp);
                }
            }
        }
    }


    public final void assignFromView(View child, int pos) {
        if (layoutFromEnd) {
            coordinate = helper.getViewEnd(child) + helper.getSizeChange();
        } else {
            coordinate = helper.getViewStart(child);
        }
        position = pos;
    }


    public final void reset() {
        position = -1;
        // MIN_VALUE and position -1 mark the anchor as unset until something assigns it.
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }


    @Override
    public final String toString() {
        return "AnchorInfo{" +
                "mPosition=" + position +
                ", mCoordinate=" + coordinate +
                ", mLayoutFromEnd=" + layoutFromEnd +
                ", mValid=" + valid +
                '}';
    }
}
