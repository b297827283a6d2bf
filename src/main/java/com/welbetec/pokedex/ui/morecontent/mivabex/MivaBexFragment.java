package com.welbetec.pokedex.ui.morecontent.mivabex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.mivabex.MivaBexScreen;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

/**
 * Support us: payment rows, the support text and, once the store reports a purchase, a thank-you
 * row. purchasedState is false until the purchase query answers true.
 */
public final class MivaBexFragment extends HideBottomNaviFragment {
    public final MutableState<Boolean> purchasedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1549317373, true, new MivaBexScreen(this, 1)));
        return composeView;
    }
}
