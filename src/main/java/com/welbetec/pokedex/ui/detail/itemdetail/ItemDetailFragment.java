/*
 * Shows one item's details in Compose. onCreateView reads the integer "id" argument and starts a
 * fetch for it on the ViewModel's scope with the IO dispatcher. It then returns a ComposeView
 * whose content DetailContent sets from this fragment. onViewCreated then starts LoadItemDetail in
 * the lifecycle scope, also handed this fragment.
 */
package com.welbetec.pokedex.ui.detail.itemdetail;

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

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.welbetec.pokedex.viewmodel.ItemDetailViewModel;






import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import app.moves.FetchItemDetail;





import itemdetail.LoadItemDetail;

public final class ItemDetailFragment extends Hilt_ItemDetailFragment {
    /**
     * Resolves the ViewModel lazily, with this fragment wrapped by lazyOf as store and extras
     * owner; the same 17 goes to all three getters.
     */
    public final Lazy viewModelDelegate;
    /**
     * Starts as null; under the structural equality policy, writing a value equal to the current
     * one does not notify readers.
     */
    public final MutableState selectedItemState;

    public ItemDetailFragment() {
        Lazy ownerLazy = LazyKt.lazyOf(this);
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ItemDetailViewModel.class), new ViewModelStoreGetter(ownerLazy, 17), new CreationExtrasGetter(ownerLazy, 17), new ViewModelFactoryGetter(this, ownerLazy, 17));
        selectedItemState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BaseBundle arguments = getArguments();
        // Without arguments no fetch starts but the view is still built; if the arguments lack
        // "id", getInt yields 0 and id 0 is fetched.
        if (arguments != null) {
            // Load the item named by the "id" argument in the background
            int itemId = arguments.getInt("id");
            ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel) this.viewModelDelegate.getValue();
            // The first getValue creates the ViewModel here; the fetch lives in viewModelScope, so
            // destroying this view does not cancel it, and each new view launches another fetch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(itemDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new FetchItemDetail(itemDetailViewModel, itemId, null));
        }
        // requireContext goes through the overridden getContext, so the ComposeView receives the
        // injection-aware wrapper.
        ComposeView composeView = new ComposeView(requireContext());
        DetailContent.setContent(composeView, this);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // EmptyCoroutineContext adds nothing, so LoadItemDetail runs on the lifecycle scope's own
        // dispatcher.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LoadItemDetail(this, null));
    }
}
