package com.welbetec.pokedex.ui.commoninfo.region;

import lazy.LazyValue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel;

import regional.RegionalPokedexCollector;
import regional.RegionalPokedexContent;

import checks.Intrinsics;

import bundle.BundleUtils;

import support.ViewFinder;

import compat.FlowCompat;

import composables.Composables;

import reflect.KotlinClasses;

import settings.SettingItemList;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.RegionalPokedexLoad;

import dispatch.CoroutineDispatchers;

/**
 * Compose screen showing the pokedex of one region, loaded by RegionalPokedexViewModel.
 */
public final class RegionalPokedexFragment extends Hilt_RegionalPokedexFragment {
    public final SettingItemList settingItems;
    public final a1_2 viewModel;
    public int regionId;

    public RegionalPokedexFragment() {
        this.settingItems = new SettingItemList();
        LazyValue lazyValue = FlowCompat.lazyOf(20, new h1_2(14, this));
        this.viewModel = c_2.s(this, KotlinClasses.of(RegionalPokedexViewModel.class), new ViewModelStoreGetter(lazyValue, 13), new CreationExtrasGetter(lazyValue, 13), new ViewModelFactoryGetter(this, lazyValue, 13));
        // Region 1 is used only when there is no arguments bundle. A bundle without REGION_ID
        // gives 0 from getInt.
        this.regionId = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameter("inflater", layoutInflater);
        // The view returned by super is discarded and a ComposeView is returned in its place.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.regionId = arguments.getInt("REGION_ID");
        }
        ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        // Content is set on each view creation, so a recreated view rebuilds its composition.
        composeView.setContent(Composables.composableLambda(-1995245436, new RegionalPokedexContent(composeView, this, 1), true));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameter("view", view);
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new RegionalPokedexCollector(this, null), 3);
        RegionalPokedexViewModel regionalPokedexViewModel = (RegionalPokedexViewModel) this.viewModel.getValue();
        // Read here, after onCreateView, so the id from the arguments is the one loaded. The load
        // repeats each time the view is created.
        int regionId = this.regionId;
        ViewFinder.launch(BundleUtils.viewModelScope(regionalPokedexViewModel), CoroutineDispatchers.BACKGROUND, 0, new RegionalPokedexLoad(regionalPokedexViewModel, regionId, null), 2);
    }
}
