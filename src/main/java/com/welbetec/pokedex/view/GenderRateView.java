/*
 * Inflates the gender rate layout and keeps its male and female value TextViews in public fields.
 * Nothing here fills them, so callers set their text directly.
 */
package com.welbetec.pokedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetec.pokedex.R;

public final class GenderRateView extends RelativeLayout {
    public final TextView femaleValueText;
    public final TextView maleValueText;

    public GenderRateView(Context context) {
        this(context, null, 6, 0);
    }

    public GenderRateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public /* synthetic */ GenderRateView(Context context, AttributeSet attributeSet, int i,
            int i10) {
        // Bit 2 of i chooses the attribute set: 6 from the one-argument constructor gives null,
        // and 4 from the two-argument one keeps it. The style argument passed on is always 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public GenderRateView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate;

        LayoutInflater from = LayoutInflater.from(context);
        inflate = from.inflate(R.layout.pokedex_layout_view_gender_rate, this);

        View findViewById = inflate.findViewById(R.id.male_value);
        TextView textView = (TextView) findViewById;
        this.maleValueText = textView;

        findViewById = inflate.findViewById(R.id.female_value);
        TextView textView2 = (TextView) findViewById;
        this.femaleValueText = textView2;
    }
}
