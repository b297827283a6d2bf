/*
 * Shows one region's Pokédex through Compose. onCreateView reads the region id from the arguments
 * and builds a ComposeView whose content is bound to this fragment. onViewCreated starts a
 * collector in the lifecycle scope and then a load for that region in the view model's scope on
 * the IO dispatcher. The load reads regionId, so onCreateView must have run first.
 */
package com.welbetec.pokedex.ui.commoninfo.region;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.detail.DetailContent;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welbetec.pokedex.viewmodel.RegionalPokedexViewModel;

import regional.RegionalPokedexCollector;







import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.RegionalPokedexLoad;


public final class RegionalPokedexFragment extends Hilt_RegionalPokedexFragment {
    /**
     * Compose snapshot list, so any composable that reads it sees changes to it.
     */
    public final SnapshotStateList settingItems;
    public final Lazy viewModel;
    public int regionId;

    public RegionalPokedexFragment() {
        this.settingItems = new SnapshotStateList();
        Lazy lazyValue = LazyKt.lazyOf(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegionalPokedexViewModel.class), new ViewModelStoreGetter(lazyValue, 13), new CreationExtrasGetter(lazyValue, 13), new ViewModelFactoryGetter(this, lazyValue, 13));
        // Default region, kept only when the fragment has no arguments bundle.
        this.regionId = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The base result is discarded; this method always returns the new ComposeView.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If a bundle exists but lacks REGION_ID, getInt returns 0, so regionId becomes 0
            // rather than keeping the default of 1.
            this.regionId = arguments.getInt("REGION_ID");
        }
        ComposeView composeView = new ComposeView(requireContext());
        regional.RegionalPokedexContent.setContent(composeView, this);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RegionalPokedexCollector(this, null));
        RegionalPokedexViewModel regionalPokedexViewModel = (RegionalPokedexViewModel) this.viewModel.getValue();
        // Copied into a local, so the load coroutine gets the value at launch time even if the
        // field changes later.
        int regionId = this.regionId;
        // Runs in the view model's scope on IO, so it outlives the view; each new view starts
        // another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(regionalPokedexViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new RegionalPokedexLoad(regionalPokedexViewModel, regionId, null));
    }
}
