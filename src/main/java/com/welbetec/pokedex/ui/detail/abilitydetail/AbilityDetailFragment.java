package com.welbetec.pokedex.ui.detail.abilitydetail;

import lazy.LazyValue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.viewmodel.AbilityViewModel;

import snapshot.MutableValue;
import snapshot.StatePolicies;

import checks.Intrinsics;

import bundle.BundleUtils;

import support.ViewFinder;

import compat.FlowCompat;

import composables.Composables;

import reflect.KotlinClasses;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.LoadAbilityDetail;

import ui.ability.detail.AbilityDetailLaunchCollector;

import dispatch.CoroutineDispatchers;

/**
 * Compose screen for one ability, chosen by the string "id" argument.
 */
public final class AbilityDetailFragment extends Hilt_AbilityDetailFragment {
    public final a1_2 viewModel;
    public final MutableValue uiState;

    public AbilityDetailFragment() {
        LazyValue lazyValue = FlowCompat.lazyOf(21, new h1_2(15, this));
        viewModel = c_2.s(this, KotlinClasses.of(AbilityViewModel.class), new ViewModelStoreGetter(lazyValue, 14), new CreationExtrasGetter(lazyValue, 14), new ViewModelFactoryGetter(this, lazyValue, 14));
        // uiState starts null until something assigns it.
        uiState = BundleUtils.mutableStateOf(null, StatePolicies.DEFAULT);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameter("inflater", layoutInflater);
        // Without arguments or an "id", no load starts and the view model is left as it was.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("id");
            if (string != null) {
                AbilityViewModel abilityViewModel = (AbilityViewModel) this.viewModel.getValue();
                // The load is started in onCreateView, before the collector in onViewCreated
                // exists. It runs again whenever the view is recreated.
                ViewFinder.launch(BundleUtils.viewModelScope(abilityViewModel), CoroutineDispatchers.BACKGROUND, 0, new LoadAbilityDetail(abilityViewModel, string, null), 2);
            }
        }
        ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        // The composition is built fresh on each onCreateView.
        composeView.setContent(Composables.composableLambda(-2046732865, new d_2(18, this), true));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameter("view", view);
        // This collector lives in the fragment's lifecycle scope, not the view model's.
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new AbilityDetailLaunchCollector(this, null), 3);
    }
}
