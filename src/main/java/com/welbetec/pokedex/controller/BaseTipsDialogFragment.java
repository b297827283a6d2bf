/*
 * Bottom-anchored tips dialog. Subclasses supply the title and description strings, onViewCreated
 * binds them into the shared tips layout, and the yes button dismisses the dialog.
 */
package com.welbetec.pokedex.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbetec.pokedex.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTipsDialogFragment extends BaseDialogFragment {
    public abstract String getDescription();

    public abstract String getTitle();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.pokedex_layout_dialog_tips, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(getTitle());

        MaterialButton btnYes = view.findViewById(R.id.btn_yes);
        btnYes.setOnClickListener(v -> dismiss());

        View findViewById = view.findViewById(R.id.tv_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_desc)");
        bindDescription((TextView) findViewById);
    }

    @Override
    public final int getGravity() {
        // 80 is Gravity.BOTTOM, which BaseDialogFragment.onResume applies to the window.
        return 80;
    }

    /**
     * Hook that subclasses can override to format the description; by default it sets
     * getDescription as plain text.
     */
    public void bindDescription(TextView textView) {
        textView.setText(getDescription());
    }

    public static final int STABLE = 0;
}
