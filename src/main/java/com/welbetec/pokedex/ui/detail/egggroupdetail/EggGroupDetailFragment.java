/*
 * Shows the detail screen for one egg group. onCreateView reads a string id from the arguments,
 * starts an EggGroupDetailLoad for it in the view model on the IO dispatcher, and returns a
 * ComposeView whose content DetailContent.setContent builds from this fragment. onViewCreated then
 * starts an EggGroupDetailCollector coroutine for this fragment.
 */
package com.welbetec.pokedex.ui.detail.egggroupdetail;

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

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.EggGroupDetailLoad;


import com.welbetec.pokedex.viewmodel.EggGroupDetailViewModel;





import egggroup.EggGroupDetailCollector;





public final class EggGroupDetailFragment extends Hilt_EggGroupDetailFragment {
    public final Lazy viewModel;
    public final MutableState uiState;

    public EggGroupDetailFragment() {
        Lazy ownerLazy = LazyKt.lazyOf(this);
        // One lazy holding this fragment feeds the store, extras and factory getters. The view
        // model is therefore scoped to this fragment and created on the first getValue call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EggGroupDetailViewModel.class), new ViewModelStoreGetter(ownerLazy, 16), new CreationExtrasGetter(ownerLazy, 16), new ViewModelFactoryGetter(this, ownerLazy, 16));
        // Stays null until something writes it. Under structural equality, an equal value does not
        // count as a change.
        this.uiState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString("id");
            // With no arguments or no "id" string, no load starts, but the ComposeView is still
            // created and returned.
            if (string != null) {
                EggGroupDetailViewModel eggGroupDetailViewModel = (EggGroupDetailViewModel) this.viewModel.getValue();
                // The load runs in the view model scope, so destroying the view does not cancel
                // it. It is launched again each time the view is recreated with arguments.
                BuildersKt.launch(ViewModelKt.getViewModelScope(eggGroupDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new EggGroupDetailLoad(eggGroupDetailViewModel, string, null));
            }
        }
        ComposeView composeView = new ComposeView(requireContext());
        DetailContent.setContent(composeView, this);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The empty context means the collector runs on the dispatcher of the scope that
        // UiUtils.getLifecycleScope returns.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EggGroupDetailCollector(this, null));
    }
}
