/*
 * Builds and updates the layered background of a MaterialButton from shape, tint, stroke, ripple
 * and inset settings held in public fields. updateInternalBackground creates the layers and
 * installs them on the button. getShapeLayer and getSecondaryShape then find individual layers by
 * fixed position, so they depend on the layer order that method builds. setShapeAppearance and
 * updateTint change existing layers in place, while setInsets and the legacy path of
 * setShapeAppearance rebuild the whole background and keep the view's padding in step. The tint,
 * ripple and inset fields are read only by updateInternalBackground, so changes to them need a
 * rebuild.
 */
package material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import viewcompat.PaddingCompat;
import viewcompat.ViewCompatState;

import com.welbetec.pokedex.R;
import com.google.android.material.button.MaterialButton;

import ripple.CompatRippleDrawable;
import ripple.RippleColors;

import shape.ElevationDrawable;
import shape.ShapeAppearance;
import shape.ShapeAppearanceTarget;

import tint.DrawableTint;

import util.ViewFinder;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {

    public static final boolean useRipple = true;
    /**
     * True on API 22 and below, where setShapeAppearance rebuilds the whole background instead of
     * updating the layers in place.
     */
    public static final boolean isLegacyApi = Build.VERSION.SDK_INT <= 22;
    public final MaterialButton button;
    public ShapeAppearance shapeAppearance;
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int iconPadding;
    public int cornerRadius;
    public int strokeWidth;
    public Drawable rippleMask;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Outermost layered drawable from the last rebuild: the RippleDrawable itself when useRipple
     * is set, otherwise the three-layer stack inside the inset. It is null before the first
     * rebuild.
     */
    public LayerDrawable layerDrawable;
    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets skips rebuilding the background but still records the insets and shifts
     * the padding. setShapeAppearance then updates the layers in place even on legacy API levels.
     */
    public boolean layoutFixed = false;
    public boolean pressed = false;
    public boolean toggled;
    public boolean elevated = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the ripple mask layer. In the three-layer stack the mask is at index 2, and in a
     * RippleDrawable it is the second of its two layers. Returns null before any rebuild or when
     * there is only one layer.
     */
    public final ShapeAppearanceTarget getSecondaryShape() {
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }

        if (layerDrawable.getNumberOfLayers() > 2) {
            return (ShapeAppearanceTarget) layerDrawable.getDrawable(2);
        }

        // With only two layers, the secondary layer is the second one.
        return (ShapeAppearanceTarget) layerDrawable.getDrawable(1);
    }

    public final ElevationDrawable getShapeLayer(boolean getWrapped) {
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }

        // With ripple, layer 0 of the RippleDrawable is the InsetDrawable whose child is the
        // two-shape LayerDrawable; without ripple, the shapes sit directly in layerDrawable.
        // Either way, index 0 is the surface-stroked alternate shape and index 1 is the tinted
        // main shape.
        LayerDrawable selectedLayer =
                useRipple ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
                        : layerDrawable;

        if (getWrapped) {
            ElevationDrawable shape = (ElevationDrawable) selectedLayer.getDrawable(0);
            return shape;
        } else {
            // If not requesting the wrapped shape, use the unwrapped drawable at
            // position 1.
            return (ElevationDrawable) selectedLayer.getDrawable(1);
        }
    }

    public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // On legacy API levels the background is rebuilt. The relative padding is saved first and
        // written back afterwards, so the button's padding is the same after the swap.
        if (isLegacyApi && !layoutFixed) {
            // Read kept for its class initialization.
            WeakHashMap viewStates = ViewCompatState.viewMap;
            int paddingStart = PaddingCompat.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = PaddingCompat.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateInternalBackground();
            PaddingCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }

        // Otherwise the new shape is pushed into the main shape, the alternate shape and the
        // ripple mask, skipping any layer that is absent.
        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (getSecondaryShape() != null) {
            getSecondaryShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void setInsets(int top, int bottom) {
        // Read kept for its class initialization.
        WeakHashMap viewStates = ViewCompatState.viewMap;
        int paddingStart = PaddingCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = PaddingCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!layoutFixed) {
            updateInternalBackground();
        }
        // The padding shifts by the change in each inset, so content keeps its place relative to
        // the inset edge. For example, a top padding of 20 with an old inset of 4 and a new inset
        // of 10 gives 26.
        PaddingCompat.setPaddingRelative(
                button, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Rebuilds the button's background drawables from the current shape, tint and inset values.
     */
    public final void updateInternalBackground() {
        // The main shape carries the background tint, the tint mode if one is set, and the stroke.
        ElevationDrawable buttonShape = new ElevationDrawable(shapeAppearance);
        buttonShape.initElevationOverlay(button.getContext());
        DrawableTint.setTintList(buttonShape, backgroundTint);
        if (tintMode != null) {
            DrawableTint.setTintMode(buttonShape, tintMode);
        }
        buttonShape.setStrokeWidth(strokeWidth);
        buttonShape.setStrokeColor(strokeColor);

        // The alternate shape has a transparent fill and the same stroke width. Its stroke uses
        // colorSurface when useSurfaceColor is set and is transparent otherwise. As layer 0, it is
        // drawn beneath the main shape.
        ElevationDrawable alternateButtonShape = new ElevationDrawable(shapeAppearance);
        alternateButtonShape.setTint(0);
        alternateButtonShape.setStrokeWidth(strokeWidth);
        int surfaceColor = useSurfaceColor ? ViewFinder.resolveColor(button, R.attr.colorSurface) : 0;
        alternateButtonShape.setStrokeColor(ColorStateList.valueOf(surfaceColor));

        Drawable background;
        if (useRipple) {
            // The mask is tinted -1, which is opaque white, so the ripple covers the whole shape.
            // The content is inset by the four inset fields.
            DrawableTint.setTint(rippleMask = new ElevationDrawable(shapeAppearance), -1);
            RippleDrawable rippleDrawable =
                    new RippleDrawable(
                            RippleColors.sanitize(rippleColor),
                            new InsetDrawable(
                                    new LayerDrawable(new Drawable[]{alternateButtonShape, buttonShape}),
                                    insetLeft, insetTop, insetRight, insetBottom),
                            rippleMask);
            background = rippleDrawable;
            layerDrawable = rippleDrawable;
        } else {
            // Without RippleDrawable, a CompatRippleDrawable tinted with the ripple colour sits on
            // top of the two shapes as a third layer, and the inset wraps the whole stack.
            DrawableTint.setTintList(rippleMask = new CompatRippleDrawable(shapeAppearance), RippleColors.sanitize(rippleColor));
            layerDrawable = new LayerDrawable(new Drawable[]{alternateButtonShape, buttonShape, rippleMask});
            background = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setInternalBackground(background);
        // After the background is installed, the main shape gets the iconPadding value as its
        // elevation and takes the button's current drawable state, so it shows that state right
        // away.
        ElevationDrawable buttonShape2 = getShapeLayer(false);
        if (buttonShape2 != null) {
            buttonShape2.setElevation(iconPadding);
            buttonShape2.setState(button.getDrawableState());
        }
    }

    public final void updateTint() {
        // Updates only the strokes in place. The alternate shape is changed only when the main
        // shape exists, and nothing happens before the first rebuild.
        ElevationDrawable buttonShape = getShapeLayer(false);
        ElevationDrawable alternateButtonShape = getShapeLayer(true);
        if (buttonShape != null) {
            buttonShape.setStrokeWidth(strokeWidth);
            buttonShape.setStrokeColor(strokeColor);

            if (alternateButtonShape != null) {
                alternateButtonShape.setStrokeWidth(strokeWidth);
                int surfaceColor =
                        useSurfaceColor ? ViewFinder.resolveColor(button, R.attr.colorSurface) : 0;
                alternateButtonShape.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
