package com.welbetec.pokedex.ui.commoninfo.nature;

import lazy.LazyValue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import naturelist.ui.NatureItemBinder;
import naturelist.NatureItemCallbacks;
import naturelist.ui.NatureListLauncher;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.NatureListViewModel;

import app.moves.NatureListLoadJob;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import checks.Intrinsics;

import bundle.BundleUtils;

import support.ViewFinder;

import compat.FlowCompat;

import reflect.KotlinClasses;

import dispatch.CoroutineDispatchers;

/**
 * List of natures with a search bar, backed by NatureListViewModel.
 */
public final class NatureDataListFragment extends Hilt_NatureDataListFragment {
    public final a1_2 viewModel;
    public final NatureItemBinder natureItemBinder;

    public NatureDataListFragment() {
        LazyValue lazyValue = FlowCompat.lazyOf(19, new h1_2(13, this));
        // All three getters share one lazy value, so the store, extras and factory resolve from
        // the same source.
        viewModel = c_2.s(this, KotlinClasses.of(NatureListViewModel.class), new ViewModelStoreGetter(lazyValue, 12), new CreationExtrasGetter(lazyValue, 12), new ViewModelFactoryGetter(this, lazyValue, 12));
        natureItemBinder = new NatureItemBinder(NatureItemCallbacks.ITEM_CALLBACKS);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameter("view", view);
        super.onViewCreated(view, bundle);
        // recyclerView and searchBarView are read only after initViews(). Either may be null, and
        // then the step that uses it is skipped.
        initViews();
        RecyclerView recyclerView = this.recyclerView;
        NatureItemBinder natureItemBinder = this.natureItemBinder;
        if (recyclerView != null) {
            recyclerView.setAdapter(natureItemBinder);
        }
        // Refresh runs even when there is no RecyclerView to show it.
        natureItemBinder.refresh();
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new NatureListLauncher(this, null), 3);
        SearchBarView searchBarView = this.searchBarView;
        a1_2 viewModel = this.viewModel;
        if (searchBarView != null) {
            // The search text is seeded from the keyword held by the view model, so a recreated
            // view shows the last query.
            UiUtils.bindKeyword(searchBarView, (String) ((NatureListViewModel) viewModel.getValue()).keyword.getValue());
        }
        SearchBarView searchBarView2 = this.searchBarView;
        if (searchBarView2 != null) {
            searchBarView2.setSearchBarListener(new FragmentItem(6, this));
        }
        NatureListViewModel natureListViewModel = (NatureListViewModel) viewModel.getValue();
        // The load runs in the view model scope on the background dispatcher. It starts again on
        // every onViewCreated.
        ViewFinder.launch(BundleUtils.viewModelScope(natureListViewModel), CoroutineDispatchers.BACKGROUND, 0, new NatureListLoadJob(natureListViewModel, null), 2);
    }
}
