package com.welbetec.pokedex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.inject.PrivacyConsentClickListener;

import com.welbetec.pokedex.controller.BaseFragment;

/**
 * Shown instead of MainFragment while the stored consent is false: agree posts the consent message,
 * exit leaves the app.
 */
public final class PrivacyConsentFragment extends BaseFragment {
    public static final int zero = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pokedex_layout_fragment_privacy_consent, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.btn_agree).setOnClickListener(new PrivacyConsentClickListener(0));
        view.findViewById(R.id.btn_exit).setOnClickListener(new PrivacyConsentClickListener(1));
    }
}
