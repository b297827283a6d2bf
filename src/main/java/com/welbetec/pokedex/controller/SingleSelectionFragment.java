/*
 * Base for bottom-sheet single-selection lists. It inflates a shared layout with a list, a title,
 * an optional back button and an indicator, and exposes the list and title views as fields for
 * subclasses. onViewCreated fills those fields, sets the title when getTitleResId returns a
 * resource id, and makes the back button dismiss the sheet.
 */
package com.welbetec.pokedex.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.R;

import kotlin.jvm.internal.Intrinsics;


public abstract class SingleSelectionFragment extends BaseBottomSheetDialogFragment {

    /**
     * Both stay null until onViewCreated runs, so a subclass that overrides it must call super
     * before using them.
     */
    public RecyclerView recyclerView;
    public TextView titleView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return LayoutInflater.from(getContext())
                .inflate(R.layout.pokedex_layout_fragment_single_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.titleView = view.findViewById(R.id.tv_title);

        // A null result means no title resource, so the layout's own text stays.
        Number title = getTitleResId();
        if (title != null) {
            int resId = title.intValue();

            TextView tv = this.titleView;
            if (tv != null) {
                tv.setText(resId);
            }
        }

        ImageButton btnBack = view.findViewById(R.id.btn_back);
        // The back button is optional in the layout; without it no listener is set.
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    public final ImageView getIndicatorView() {
        View rootView = this.getView();
        if (rootView != null) {
            return rootView.findViewById(R.id.iv_indicator);
        }
        return null;
    }

    /**
     * Subclasses return a string resource id to set the title; the default null leaves it
     * unchanged.
     */
    public Integer getTitleResId() {
        return null;
    }

    public static final int STABLE = 0;
}
