package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller whose speed per pixel is derived from the display density.
 */
public final class DensityScaleCalculator extends LinearSmoothScroller {

    /**
     * Initialize the layout smooth scroller.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    public DensityScaleCalculator(@NonNull Context context) {
        // Speed per pixel is 500 / densityDpi: 3.125 at 160 dpi and about 1.04 at 480 dpi.
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final float calculateSpeedPerPixel(@NonNull DisplayMetrics displayMetrics) {
        // A constant 500 per inch, scaled down by the screen density.
        return 500.0F / displayMetrics.densityDpi;
    }
}
