package com.welbetec.pokedex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.inject.AttrIds;

import app.pokedex.widget.RoundCornerOutlineProvider;

/**
 * A custom linear layout element that only rounded the outermost top corners.
 */
@SuppressLint("CustomViewStyleable")
public final class TopRoundCornerLinearLayout extends LinearLayout {

    /**
     * A {@link ViewOutlineProvider} that handles rectangular rounded corners.
     */
    public final RoundCornerOutlineProvider roundCornerOutline;

    /**
     * Initialize the linear layout.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    public TopRoundCornerLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Initialize the linear layout.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public TopRoundCornerLinearLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initialize the linear layout.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for the view.
     * Can be 0 to not look for defaults.
     */
    public TopRoundCornerLinearLayout(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        // Forwards defStyleAttr so theme-level LinearLayout styling still applies.
        super(context, attrs, defStyleAttr);

        // This overload resolves AttrIds.sliderAttrs against the context theme only, so attributes
        // set on this view's XML tag do not change the radius.
        final TypedArray attributes = context.obtainStyledAttributes(AttrIds.sliderAttrs);
        // Index 0 is the first entry of sliderAttrs. 32 is used when the theme does not define it.
        final float radius = attributes.getFloat(0, 32.0F);
        // Recycled as soon as the radius is copied out, before the provider is built.
        attributes.recycle();

        // The last argument selects the provider variant used for this view.
        roundCornerOutline = new RoundCornerOutlineProvider(
                radius,
                this,
                0
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The outline is applied on attach, after the view has a window.
        setOutlineProvider(roundCornerOutline);
        // Clipping to the outline is required for children to be cut to the rounded shape; the
        // outline alone does not clip them.
        setClipToOutline(true);
    }

}
