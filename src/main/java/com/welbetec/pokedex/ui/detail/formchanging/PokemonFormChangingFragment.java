/*
 * Copies the int array passed under "ids" into formIds and returns a ComposeView whose content
 * comes from FormChangingContentKt.formChangingContent(this).
 */
package com.welbetec.pokedex.ui.detail.formchanging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.controller.BaseFragment;

import java.util.ArrayList;

public final class PokemonFormChangingFragment extends BaseFragment {
    public final ArrayList formIds = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Cleared first so that a recreated view does not append the same ids a second time.
        this.formIds.clear();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or a missing "ids" array leaves formIds empty.
            int[] intArray = bundle.getIntArray("ids");
            if (intArray != null) {
                for (int formId : intArray) {
                    this.formIds.add(Integer.valueOf(formId));
                }
            }
        }
        ComposeView composeView = new ComposeView(requireContext());
        composeView.setContent(FormChangingContentKt.formChangingContent(this));
        return composeView;
    }
}
