/*
 * Inflates the not-found layout into this frame so it can stand in for an empty list; the
 * one-argument constructor passes null attributes to the two-argument one.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.welbetec.pokedex.R;

/**
 * The "nothing found" note shown in place of an empty list.
 */
public final class NotFoundView extends FrameLayout {
    public NotFoundView(Context context) {
        this(context, null);
    }

    public NotFoundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is attached as this frame's child.
        LayoutInflater.from(context).inflate(R.layout.pokedex_layout_view_not_found, this);
    }
}
