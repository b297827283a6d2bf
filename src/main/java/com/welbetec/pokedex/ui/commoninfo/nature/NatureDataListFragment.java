/*
 * Shows the searchable list of natures. Once the view exists, it binds the list adapter and starts
 * a collector in the fragment's lifecycle scope. It also copies the stored search keyword into the
 * search bar and wires search input back through a listener. Last, it starts loading the list in
 * the view model's scope on the IO dispatcher.
 */
package com.welbetec.pokedex.ui.commoninfo.nature;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import naturelist.ui.NatureItemBinder;
import naturelist.NatureItemCallbacks;
import naturelist.ui.NatureListLauncher;

import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.NatureListViewModel;

import app.moves.NatureListLoadJob;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.download.state.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class NatureDataListFragment extends Hilt_NatureDataListFragment {
    /**
     * Resolved on the first getValue, so the view model is not created until onViewCreated asks
     * for it; all three getters share the lazy that holds this fragment.
     */
    public final Lazy viewModel;
    /**
     * Created once per fragment instance and set again as the adapter each time a new view is
     * created.
     */
    public final NatureItemBinder natureItemBinder;

    public NatureDataListFragment() {
        Lazy lazyValue = LazyKt.lazyOf(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NatureListViewModel.class), new ViewModelStoreGetter(lazyValue, 12), new CreationExtrasGetter(lazyValue, 12), new ViewModelFactoryGetter(this, lazyValue, 12));
        natureItemBinder = new NatureItemBinder(NatureItemCallbacks.ITEM_CALLBACKS);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = this.recyclerView;
        NatureItemBinder natureItemBinder = this.natureItemBinder;
        // recyclerView and searchBar come from the base class and may be null, so each use is
        // guarded.
        if (recyclerView != null) {
            recyclerView.setAdapter(natureItemBinder);
        }
        // Runs whether or not a list view was found.
        natureItemBinder.refresh();
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled with that
        // lifecycle and does not outlive the screen.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new NatureListLauncher(this, null));
        SearchBarView searchBarView = this.searchBar;
        Lazy viewModel = this.viewModel;
        if (searchBarView != null) {
            // Reads the query held by the view model, which survives view recreation, so a rebuilt
            // search bar shows the keyword typed earlier.
            searchBarView.setKeyword((String) ((NatureListViewModel) viewModel.getValue()).searchQuery.getValue());
        }
        SearchBarView searchBarView2 = this.searchBar;
        if (searchBarView2 != null) {
            searchBarView2.setSearchBarListener(new FragmentItem(6, this));
        }
        NatureListViewModel natureListViewModel = (NatureListViewModel) viewModel.getValue();
        // Runs in the view model's scope on the IO dispatcher, so the load carries on across view
        // recreation; every onViewCreated starts it again.
        BuildersKt.launch(ViewModelKt.getViewModelScope(natureListViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new NatureListLoadJob(natureListViewModel, null));
    }
}
