/*
 * Shows the details of one ability through Compose. onCreateView takes the "id" string from the
 * arguments and, when it is present, starts loading it in the view model's scope on the IO
 * dispatcher. It then builds a ComposeView bound to this fragment. onViewCreated starts a
 * collector in the fragment's lifecycle scope.
 */
package com.welbetec.pokedex.ui.detail.abilitydetail;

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

import com.welbetec.pokedex.viewmodel.AbilityViewModel;








import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.LoadAbilityDetail;

import ui.ability.detail.AbilityDetailLaunchCollector;


public final class AbilityDetailFragment extends Hilt_AbilityDetailFragment {
    /**
     * Created lazily on the first getValue, which here happens only when an id is present.
     */
    public final Lazy<AbilityViewModel> viewModel;
    /**
     * Starts as null and uses structural equality, so writing a value equal to the current one
     * triggers no recomposition.
     */
    public final MutableState uiState;

    public AbilityDetailFragment() {
        Lazy lazyValue = LazyKt.lazyOf(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AbilityViewModel.class), new ViewModelStoreGetter(lazyValue, 14), new CreationExtrasGetter(lazyValue, 14), new ViewModelFactoryGetter(this, lazyValue, 14));
        uiState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        // With no arguments, or no "id" entry, no load starts and the view model is not created at
        // this point.
        if (arguments != null) {
            String string = arguments.getString("id");
            if (string != null) {
                AbilityViewModel abilityViewModel = (AbilityViewModel) this.viewModel.getValue();
                // Started on every onCreateView, so recreating the view loads the same id again.
                BuildersKt.launch(ViewModelKt.getViewModelScope(abilityViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new LoadAbilityDetail(abilityViewModel, string, null));
            }
        }
        ComposeView composeView = new ComposeView(requireContext());
        DetailContent.setContent(composeView, this);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Tied to the fragment's lifecycle scope, so it is cancelled when that lifecycle ends.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new AbilityDetailLaunchCollector(this, null));
    }
}
