/*
 * A plain mutable record for one layout pass; it has no logic, so only its callers keep its fields
 * consistent.
 */
package recycler.layout;

/**
 * 布局状态
 */
public final class LayoutState {

    public boolean preLayout;

    // 可用长度
    public int available;

    public int currentPosition;

    public int itemDirection;

    public int layoutDirection;

    public int startLine;

    public int endLine;

    public boolean infinite;

    public boolean stopInFocusable;

    /**
     * The output leaves out preLayout, infinite and stopInFocusable.
     */
    @Override
    public final String toString() {
        return "LayoutState{" +
                "mAvailable=" + available +
                ", mCurrentPosition=" + currentPosition +
                ", mItemDirection=" + itemDirection +
                ", mLayoutDirection=" + layoutDirection +
                ", mStartLine=" + startLine +
                ", mEndLine=" + endLine +
                '}';
    }
}
