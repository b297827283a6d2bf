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
import app.settings.PromotionPreferenceStore;

import com.welbetec.pokedex.controller.HideBottomNaviFragment;

/**
 * Support us: payment rows, the support text and, once a purchase is recorded, a thank-you row.
 * purchasedState starts from the recorded USER_HAS_PURCHASED and follows the purchase query.
 */
public final class MivaBexFragment extends HideBottomNaviFragment {
    public final MutableState<Boolean> purchasedState = SnapshotStateKt.mutableStateOf(
            PromotionPreferenceStore.PROMOTION.getBoolean("USER_HAS_PURCHASED", false, null), SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1549317373, true, new MivaBexScreen(this, 1)));
        return composeView;
    }
}
