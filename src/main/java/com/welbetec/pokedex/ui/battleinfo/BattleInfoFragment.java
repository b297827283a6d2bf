/*
 * Fragment whose whole view is a ComposeView that renders BattleInfoScreenContent bound to this
 * fragment.
 */
package com.welbetec.pokedex.ui.battleinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.ui.battleinfo.BattleInfoScreenContent;
import kotlin.jvm.internal.Intrinsics;
import com.welbetec.pokedex.controller.ShowBottomNaviFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BattleInfoFragment extends ShowBottomNaviFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws IllegalStateException if the fragment is not attached; a new
        // ComposeView is created on each onCreateView, so every view gets its own composition.
        ComposeView view = new ComposeView(requireContext(), null, 0);
        view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1251017325, true, new BattleInfoScreenContent(this, 1)));
        return view;
    }
}
