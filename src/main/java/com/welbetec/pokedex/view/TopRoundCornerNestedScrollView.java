package com.welbetec.pokedex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.inject.AttrIds;

import app.pokedex.widget.RoundCornerOutlineProvider;

/**
 * A custom nested scroll view that only rounded the outermost corners.
 */
@SuppressLint("CustomViewStyleable")
public final class TopRoundCornerNestedScrollView extends NestedScrollView {

    /**
     * A {@link ViewOutlineProvider} that handles rectangular rounded corners.
     */
    public final RoundCornerOutlineProvider roundCornerOutline;

    /**
     * Initialize the scroll view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    public TopRoundCornerNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Initialize the scroll view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public TopRoundCornerNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Initialize the scroll view.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for the view.
     * Can be 0 to not look for defaults.
     */
    public TopRoundCornerNestedScrollView(
            @NonNull Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        // Forwards defStyleAttr so theme-level NestedScrollView styling still applies.
        super(context, attrs, defStyleAttr);

        // Unlike the linear layout, this view reads AttrIds.tabAttrs, again from the theme only
        // and not from this view's XML attributes.
        final TypedArray attributes = context.obtainStyledAttributes(AttrIds.tabAttrs);
        // Index 0 is the first entry of tabAttrs. 32 is used when the theme does not define it.
        final float radius = attributes.getFloat(0, 32.0F);
        // Recycled right after the radius is read.
        attributes.recycle();

        // The last argument selects the provider variant used for this view.
        roundCornerOutline = new RoundCornerOutlineProvider(
                radius,
                this,
                1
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
        // Without clipping, children draw past the rounded outline.
        setClipToOutline(true);
    }
}
