/*
 * Shows the "more content" screen as a ComposeView whose content is MoreContentScreen, bound to
 * this fragment with selector 1.
 */
package com.welbetec.pokedex.ui.morecontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welbetec.pokedex.controller.ShowBottomNaviFragment;

import kotlin.jvm.internal.Intrinsics;

import morecontent.ui.MoreContentScreen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MoreContentFragment extends ShowBottomNaviFragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // Wraps MoreContentScreen in a composable lambda with a fixed key and tracking on, so
        // recompositions reuse the same lambda instance.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-651688129, true, new MoreContentScreen(this, 1)));
        return composeView;
    }
}
