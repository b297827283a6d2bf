package com.welbetec.pokedex.ui.detail.egggroupdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.EggGroupDetailLoad;

import checks.Intrinsics;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel;

import common.LazyValue;

import compat.FlowCompat;

import composing.Composables;

import dispatch.Dispatchers;

import egggroup.EggGroupDetailCollector;

import helpers.ViewFinder;

import reflect.Reflection;

import state.EqualityPolicy;
import state.MutableState;

import support.BundleUtils;

/**
 * Detail screen for one egg group. Unlike the common-info screen, its "id" is a String.
 */
public final class EggGroupDetailFragment extends Hilt_EggGroupDetailFragment {
    public final a1_2 viewModel;
    public final MutableState uiState;

    public EggGroupDetailFragment() {
        LazyValue ownerLazy = FlowCompat.lazy(23, new h1_2(17, this));
        this.viewModel = c_2.s(this, Reflection.getOrCreateKotlinClass(EggGroupDetailViewModel.class), new ViewModelStoreGetter(ownerLazy, 16), new CreationExtrasGetter(ownerLazy, 16), new ViewModelFactoryGetter(this, ownerLazy, 16));
        // Starts null. It is Compose state, so any later write recomposes the content.
        this.uiState = BundleUtils.mutableStateOf(null, EqualityPolicy.DEFAULT);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            // A missing arguments bundle or a null "id" skips the load, but the screen is still
            // composed.
            String string = bundle.getString("id");
            if (string != null) {
                EggGroupDetailViewModel eggGroupDetailViewModel = (EggGroupDetailViewModel) this.viewModel.getValue();
                // The load runs on the background dispatcher within the view model's scope.
                ViewFinder.launch(BundleUtils.viewModelScope(eggGroupDetailViewModel), Dispatchers.background, 0, new EggGroupDetailLoad(eggGroupDetailViewModel, string, null), 2);
            }
        }
        ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        composeView.setContent(Composables.composableLambda(425901139, new d_2(22, this), true));
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // Collection begins only after the view is created and is bound to the fragment's
        // lifecycle scope.
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new EggGroupDetailCollector(this, null), 3);
    }
}
