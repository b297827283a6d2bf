/*
 * An AppBarLayout that, when constructed, registers an AppBarOffsetListener built around itself.
 * It holds a DetailCallbacks reference in onStateChangeListener for others to set and read.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import app.pokedex.widget.AppBarOffsetListener;
import app.pokedex.widget.DetailCallbacks;

public final class CustomAppBarLayout extends AppBarLayout {
    public static final int DEFAULT_FLAG;
    public DetailCallbacks onStateChangeListener;

    public CustomAppBarLayout(Context context) {
        this(context, null, 6, 0);
    }

    static {
        DEFAULT_FLAG = 0;
    }

    public final DetailCallbacks getOnStateChangeListener() {
        return this.onStateChangeListener;
    }

    public final void setOnStateChangeListener(DetailCallbacks detailCallbacks) {
        this.onStateChangeListener = detailCallbacks;
    }

    public CustomAppBarLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public /* synthetic */ CustomAppBarLayout(Context context, AttributeSet attributeSet, int i,
            int i10) {
        // Bit 2 of i chooses null over attributeSet: 6 drops it and 4 keeps it. The style argument
        // passed on is 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomAppBarLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The listener receives this layout itself. One listener is added per instance, at
        // construction.
        this.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    public final void setCurrentExpanded(boolean z) {}
}
