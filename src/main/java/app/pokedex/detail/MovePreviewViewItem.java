/*
 * A value object that wraps one MovePreview for the move list, together with a row view type and a
 * visibility flag. The constructor fixes viewType to 1, the move-row layout in MovePreviewAdapter,
 * and visible to true. equals, hashCode and toString all cover the three fields.
 */
package app.pokedex.detail;

import com.welbetec.pokedex.model.MovePreview;

import kotlin.jvm.internal.Intrinsics;

public final class MovePreviewViewItem {
  public final int viewType;
  public final MovePreview movePreview;
  public final boolean visible;

  public MovePreviewViewItem(MovePreview movePreview) {
    Intrinsics.checkNotNullParameter(movePreview, "movePreview");
    this.viewType = 1;
    this.movePreview = movePreview;
    this.visible = true;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof MovePreviewViewItem))
      return false;
    MovePreviewViewItem other = (MovePreviewViewItem) obj;
    if (viewType != other.viewType) return false;
    if (!Intrinsics.areEqual(movePreview, other.movePreview)) return false;
    return visible == other.visible;
  }

  @Override
  public final int hashCode() {
    // For example, viewType 1 and a preview hash h give (31 + h) * 31, plus 1 when visible.
    int v1 = (viewType * 31 + movePreview.hashCode()) * 31;
    return v1 + (visible ? 1 : 0);
  }

  @Override
  public final String toString() {
    return "MovePreviewViewItem(viewType=" + viewType + ", movePreview=" + movePreview + ", visible=" + visible + ")";
  }
}
