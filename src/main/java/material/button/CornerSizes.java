/*
 * Immutable set of four corner sizes, one per corner, plus a shared zero-size constant.
 */
package material.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerSizes {
    public static final AbsoluteCornerSize ZERO_CORNER_SIZE = new AbsoluteCornerSize(0.0F);

    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;

    /**
     * The parameters run top-left, bottom-left, top-right, bottom-right, which differs from the
     * field order, so callers must follow the parameter order or the corners end up swapped.
     */
    public CornerSizes(
            CornerSize topLeft,
            CornerSize bottomLeft,
            CornerSize topRight,
            CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
