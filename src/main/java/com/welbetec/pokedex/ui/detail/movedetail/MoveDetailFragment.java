package com.welbetec.pokedex.ui.detail.movedetail;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.viewmodel.MoveDetailViewModel;

import state.SnapshotPolicies;
import state.SnapshotState;

import checks.NullChecks;

import helpers.ViewFinder;

import compat.FlowCompat;

import reflect.KotlinClasses;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.FetchMoveDetail;

import coroutines.DispatcherPool;

import core.LazyValue;

import bridge.BundleUtils;

import composables.Composables;

import movedetail.LoadMoveDetail;

/**
 * Shows one move's detail with Compose. The move to show comes from the "id" argument.
 */
public final class MoveDetailFragment extends Hilt_MoveDetailFragment {
    public final a1_2 viewModelDelegate;
    public final SnapshotState selectedMoveState;

    public MoveDetailFragment() {
        // The view model owner is resolved lazily, so nothing is looked up while the fragment is
        // being constructed.
        LazyValue ownerLazy = FlowCompat.lazy(25, new h1_2(19, this));
        viewModelDelegate = c_2.s(this, KotlinClasses.classOf(MoveDetailViewModel.class), new ViewModelStoreGetter(ownerLazy, 18), new CreationExtrasGetter(ownerLazy, 18), new ViewModelFactoryGetter(this, ownerLazy, 18));
        // Starts with no selection. Structural equality means writing an equal value does not
        // trigger recomposition.
        selectedMoveState = BundleUtils.mutableStateOf(null, SnapshotPolicies.structuralEquality);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        BaseBundle arguments = this.mArguments;
        // With no arguments no fetch is started, and the screen composes from whatever the view
        // model already holds.
        if (arguments != null) {
            // Load the move named by the "id" argument in the background
            int moveId = arguments.getInt("id");
            // The first getValue creates or retrieves the view model. Later calls return the same
            // one.
            MoveDetailViewModel moveDetailViewModel = (MoveDetailViewModel) this.viewModelDelegate.getValue();
            // The fetch runs in the view model's scope, so it outlives a view rebuild. Each
            // onCreateView call launches another fetch.
            ViewFinder.launch(BundleUtils.viewModelScope(moveDetailViewModel), DispatcherPool.background, 0, new FetchMoveDetail(moveDetailViewModel, moveId, null), 2);
        }
        ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
        composeView.setContent(Composables.composableLambda(448868302, new d_2(26, this), true));
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        // Runs in the fragment's lifecycle scope on its default dispatcher, once per created view.
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new LoadMoveDetail(this, null), 3);
    }
}
