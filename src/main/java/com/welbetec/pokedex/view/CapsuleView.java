/*
 * Shows one line of text in an inflated capsule layout. A string resource id can come from the
 * first attribute of AttrIds.chipAttrs in XML. The constructor reads it and onAttachedToWindow
 * applies it. setText(String) also caps the text width, while setText(int) does not.
 */
package com.welbetec.pokedex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.inject.AttrIds;

import com.welbetec.pokedex.R;

import app.download.state.ScreenMetrics;

@SuppressLint("CustomViewStyleable")
public final class CapsuleView extends RelativeLayout {
    public final TextView textView;
    public final int textResourceId;

    public CapsuleView(Context context) {
        this(context, null, 6, 0);
    }

    public final void setText(int i) {
        TextView textView = this.textView;
        textView.setText(i);
    }

    public CapsuleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * The cap is half of ScreenMetrics.contentWidth. For example, a content width of 1080 gives a
     * maximum width of 540, so the text cannot grow past that.
     */
    public final void setText(String str) {
        Context context = this.getContext();
        int maxWidth = ScreenMetrics.contentWidth(context) / 2;
        TextView textView = this.textView;
        textView.setMaxWidth(maxWidth);
        textView.setText(str);
    }

    public /* synthetic */ CapsuleView(Context context, AttributeSet attributeSet, int i,
            int i10) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // -1 is the default when no resource id was given. When one was given, it is set again on
        // every attach and replaces any text set earlier through setText.
        if (this.textResourceId != -1) {
            TextView textView = this.textView;
            textView.setText(this.textResourceId);
        }
    }

    public CapsuleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate;

        LayoutInflater from = LayoutInflater.from(context);
        inflate = from.inflate(R.layout.pokedex_layout_item_capsule, this);

        TextView textView = (TextView) inflate.findViewById(R.id.item_name);
        this.textView = textView;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.chipAttrs);
        this.textResourceId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
    }
}
