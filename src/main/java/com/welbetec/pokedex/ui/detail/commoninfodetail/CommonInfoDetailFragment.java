package com.welbetec.pokedex.ui.detail.commoninfodetail;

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

import app.moves.CommonInfoLoader;

import checks.Intrinsics;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.model.CommonInfoType;
import com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel;

import common.LazyValue;

import commoninfo.CommonInfoDetailCollector;

import compat.FlowCompat;

import composing.Composables;

import dispatch.Dispatchers;

import helpers.ViewFinder;

import reflect.Reflection;

import state.EqualityPolicy;
import state.MutableState;

import support.BundleUtils;

/**
 * Detail screen for one common-info entry. It reads "id" and "commonInfoType" from the arguments,
 * starts the load in the view model, and renders with Compose.
 */
public final class CommonInfoDetailFragment extends Hilt_CommonInfoDetailFragment {
    public CommonInfoType commonInfoType;
    public final a1_2 viewModel;
    public final MutableState uiState;

    public CommonInfoDetailFragment() {
        LazyValue ownerLazy = FlowCompat.lazy(22, new h1_2(16, this));
        this.viewModel = c_2.s(this, Reflection.getOrCreateKotlinClass(CommonInfoDetailViewModel.class), new ViewModelStoreGetter(ownerLazy, 15), new CreationExtrasGetter(ownerLazy, 15), new ViewModelFactoryGetter(this, ownerLazy, 15));
        // Starts null. It is held as Compose state so that writes to it recompose the content.
        this.uiState = BundleUtils.mutableStateOf(null, EqualityPolicy.DEFAULT);
        // Weather is the fallback until onCreateView reads the arguments. It stays Weather when no
        // arguments bundle is set.
        this.commonInfoType = CommonInfoType.Weather;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Without arguments no load is started, but the Compose content is still built.
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            // Bundle.getInt yields 0 when "id" is absent.
            int id = bundle.getInt("id");
            CommonInfoType.Companion companion = CommonInfoType.Companion;
            Bundle bundle2 = this.mArguments;
            this.commonInfoType = companion.getCommonInfoType(bundle2 != null ? bundle2.getString("commonInfoType") : null);
            CommonInfoDetailViewModel commonInfoDetailViewModel = (CommonInfoDetailViewModel) this.viewModel.getValue();
            CommonInfoType commonInfoType = this.commonInfoType;
            Intrinsics.checkNotNullParameter("commonInfoType", commonInfoType);
            // Runs on the background dispatcher in the view model's scope rather than the
            // fragment's scope.
            ViewFinder.launch(BundleUtils.viewModelScope(commonInfoDetailViewModel), Dispatchers.background, 0, new CommonInfoLoader(commonInfoDetailViewModel, commonInfoType, id, null), 2);
        }
        ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        composeView.setContent(Composables.composableLambda(-1967630602, new d_2(20, this), true));
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // Collection starts only once the view exists and runs in the fragment's lifecycle scope.
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new CommonInfoDetailCollector(this, null), 3);
    }
}
