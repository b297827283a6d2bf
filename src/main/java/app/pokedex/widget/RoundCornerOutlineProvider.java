/*
 * Gives a view an outline rounded only at the top. The rounded rectangle is extended one radius
 * below the view's bottom, so its lower corners fall outside the view. The radius is given in dp
 * and converted to pixels with the owner's display metrics on every outline request.
 */
package app.pokedex.widget;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.welbetec.pokedex.view.TopRoundCornerLinearLayout;
import com.welbetec.pokedex.view.TopRoundCornerNestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class RoundCornerOutlineProvider extends ViewOutlineProvider {
    
    public final float cornerRadius;
    public final ViewGroup owner;
    /**
     * A value of 0 means the owner is a TopRoundCornerLinearLayout; any other value means a
     * TopRoundCornerNestedScrollView. A mismatched owner makes the cast throw ClassCastException.
     */
    public final int shape;
    
    public RoundCornerOutlineProvider(float cornerRadius, ViewGroup owner, int shape) {
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.owner = owner;
    }
    
    @Override
    public final void getOutline(final View view, final Outline outline) {
        final int shape = this.shape;
        final float cornerRadius = this.cornerRadius;
        final ViewGroup owner = this.owner;
        switch (shape) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                // Unit 1 is dip. Example: a radius of 8 at density 2.0 gives 16 px, so a 200 px
                // tall view gets a rectangle reaching 216 px with 16 px corners.
                final float applyDimension2 = TypedValue.applyDimension(1, cornerRadius, ((TopRoundCornerLinearLayout)owner).getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, view.getWidth(), (int)(view.getHeight() + applyDimension2), applyDimension2);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                final float applyDimension = TypedValue.applyDimension(1, cornerRadius, ((TopRoundCornerNestedScrollView)owner).getResources().getDisplayMetrics());
                outline.setRoundRect(0, 0, view.getWidth(), (int)(view.getHeight() + applyDimension), applyDimension);
                return;
            }
        }
    }
}
