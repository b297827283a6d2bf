/*
 * Shows a detail screen for one common-info entry. onCreateView reads an integer id and a type
 * name from the arguments, starts a CommonInfoLoader for them in the view model on the IO
 * dispatcher, and returns a ComposeView whose content DetailContent.setContent builds from this
 * fragment. After that, onViewCreated starts a CommonInfoDetailCollector coroutine for this
 * fragment. The view model lazy and the default type are set in the constructor, so both are ready
 * before onCreateView reads or replaces them.
 */
package com.welbetec.pokedex.ui.detail.commoninfodetail;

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

import app.moves.CommonInfoLoader;


import com.welbetec.pokedex.model.CommonInfoType;
import com.welbetec.pokedex.viewmodel.CommonInfoDetailViewModel;


import commoninfo.CommonInfoDetailCollector;








public final class CommonInfoDetailFragment extends Hilt_CommonInfoDetailFragment {
    public CommonInfoType commonInfoType;
    public final Lazy viewModel;
    public final MutableState uiState;

    public CommonInfoDetailFragment() {
        Lazy ownerLazy = LazyKt.lazyOf(this);
        // All three getters share one lazy that holds this fragment, so the view model store,
        // creation extras and factory all come from this fragment. The view model itself is only
        // built on the first getValue call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommonInfoDetailViewModel.class), new ViewModelStoreGetter(ownerLazy, 15), new CreationExtrasGetter(ownerLazy, 15), new ViewModelFactoryGetter(this, ownerLazy, 15));
        // Starts as null. Under structural equality, writing a value equal to the current one does
        // not count as a change.
        this.uiState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // This default stays in place when the fragment has no arguments. Otherwise onCreateView
        // overwrites it before the load starts.
        this.commonInfoType = CommonInfoType.Weather;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle bundle = getArguments();
        if (bundle != null) {
            int id = bundle.getInt("id");
            CommonInfoType.Companion companion = CommonInfoType.Companion;
            Bundle bundle2 = getArguments();
            this.commonInfoType = companion.getCommonInfoType(bundle2 != null ? bundle2.getString("commonInfoType") : null);
            CommonInfoDetailViewModel commonInfoDetailViewModel = (CommonInfoDetailViewModel) this.viewModel.getValue();
            CommonInfoType commonInfoType = this.commonInfoType;
            Intrinsics.checkNotNullParameter(commonInfoType, "commonInfoType");
            // The load belongs to the view model's scope, not the view's. A new load is launched
            // every time onCreateView runs with arguments, for example when the view is recreated
            // from the back stack.
            BuildersKt.launch(ViewModelKt.getViewModelScope(commonInfoDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new CommonInfoLoader(commonInfoDetailViewModel, commonInfoType, id, null));
        }
        ComposeView composeView = new ComposeView(requireContext());
        DetailContent.setContent(composeView, this);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The empty context adds nothing, so the collector runs on the dispatcher of the scope
        // that UiUtils.getLifecycleScope gives for this fragment.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CommonInfoDetailCollector(this, null));
    }
}
