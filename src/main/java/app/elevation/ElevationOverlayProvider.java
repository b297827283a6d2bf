/*
 * Computes a surface colour tinted by elevation. It reads the overlay switch, overlay, accent and
 * surface colours from theme attributes, together with the display density, once in the
 * constructor. blendWithElevationOverlay then uses them to mix the overlay into colours that match
 * the surface.
 */
package app.elevation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import com.welbetec.pokedex.R;

import zb.c_2;

public final class ElevationOverlayProvider {

    /**
     * Math.round gives 5, which is passed as the accent's alpha argument.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    /**
     * Values are read once and kept in final fields. A theme or density change needs a new
     * provider. Missing colour attributes fall back to 0 and the switch falls back to false.
     */
    public ElevationOverlayProvider(Context context) {
        boolean enabled = c_2.r0(context, R.attr.elevationOverlayEnabled, false);
        int overlay = hd.a_2.K(R.attr.elevationOverlayColor, 0, context);
        int accent = hd.a_2.K(R.attr.elevationOverlayAccentColor, 0, context);
        int surface = hd.a_2.K(R.attr.colorSurface, 0, context);
        Resources resources = context.getResources();
        float displayDensity = resources.getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    // Layers the overlay color over an opaque surface color, stronger with higher elevation
    public final int blendWithElevationOverlay(int color, float elevation) {
        // Colours are returned unchanged unless the overlay is enabled and the colour converted
        // with alpha 255 equals the surface colour.
        if (overlayEnabled && u2.a_2.f(color, 255) == surfaceColor) {
            float density = this.density;
            float fraction;
            // Zero or negative density or elevation gives a fraction of 0. Example: elevation 8 at
            // density 2 gives log1p(4) ≈ 1.609, then × 4.5 + 2 ≈ 9.24, then / 100 ≈ 0.092. Large
            // elevations are capped at 1.
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                fraction = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
            } else {
                fraction = 0.0f;
            }
            // The input alpha is saved here and applied again to the blended result at the end.
            int alpha = Color.alpha(color);
            int blended = hd.a_2.e0(u2.a_2.f(color, 255), fraction, overlayColor);
            // The accent is layered on only when some overlay was applied and the accent colour is
            // not 0.
            if (fraction > 0.0f) {
                int accentColor = this.accentColor;
                if (accentColor != 0) {
                    blended = u2.a_2.d(u2.a_2.f(accentColor, ACCENT_ALPHA), blended);
                }
            }
            color = u2.a_2.f(blended, alpha);
        }
        return color;
    }
}
