/*
 * A dialog, placed by gravity value 80, that inflates the swipe guide layout and closes when its
 * yes button is tapped.
 */
package com.welbetec.pokedex.ui.morecontent.collections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeGuideDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    // Gravity.BOTTOM
    @Override // com.welbetec.pokedex.controller.BaseDialogFragment
    public final int getGravity() {
        return 80;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.pokedex_layout_dialog_swipe_guide, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout must contain btn_yes; its only action is to dismiss the dialog.
        Intrinsics.checkNotNullParameter(view, "view");
        ((MaterialButton) view.findViewById(R.id.btn_yes)).setOnClickListener(v -> dismiss());
    }
}
