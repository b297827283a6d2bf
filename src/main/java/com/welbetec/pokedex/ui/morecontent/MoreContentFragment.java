package com.welbetec.pokedex.ui.morecontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welbetec.pokedex.controller.ShowBottomNaviFragment;

import checks.NullChecks;

import morecontent.ui.MoreContentScreen;

import composables.Composables;

/**
 * A fragment whose whole view is a single ComposeView showing the more-content screen.
 */
public final class MoreContentFragment extends ShowBottomNaviFragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // requireContext throws if the fragment is not attached. Views are only created while it
        // is attached.
        ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        composeView.setContent(Composables.composableLambda(-651688129, new MoreContentScreen(this, 1), true));
        return composeView;
    }
}
