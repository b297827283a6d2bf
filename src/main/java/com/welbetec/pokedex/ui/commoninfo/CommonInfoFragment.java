/*
 * Builds its screen in Compose inside a fragment that shows the bottom navigation.
 */
package com.welbetec.pokedex.ui.commoninfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welbetec.pokedex.controller.ShowBottomNaviFragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.pokedex.commoninfo.SettingsListContent;

public final class CommonInfoFragment extends ShowBottomNaviFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ComposeView is created in code with the fragment's context instead of from a layout,
        // so there is no binding to clear. Its content is a composable lambda that wraps
        // SettingsListContent built with this fragment.
        ComposeView composeView = new ComposeView(
                requireContext(), null, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1105464608,
                true, new SettingsListContent(this, 1)));
        return composeView;
    }
}
