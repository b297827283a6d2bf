package com.welbetec.pokedex.ui.commoninfo.item;

import adapters.ItemDataListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.FragmentLambda;
import androidx.fragment.app.FragmentOwnerLambda;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.bumptech.glide.FragmentViewModelLazy;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.ItemListViewModel;

import app.download.state.UiUtils;

import delegates.FlowCompat;

import dispatchers.CoroutineDispatchers;

import itemlist.ItemDataListFragmentLoader;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import lazy.LazyValue;

import app.moves.LoadItemList;

import reflect.KotlinClasses;

import scopes.BundleUtils;

import support.ViewFinder;

public final class ItemDataListFragment extends Hilt_ItemDataListFragment {
    public final ViewModelLazy viewModel$delegate;
    public final ItemDataListAdapter adapter;

    /**
     * The view model is only created on the first getValue. The adapter is built once per fragment
     * instance and reused across view recreations.
     */
    public ItemDataListFragment() {
        super();
        LazyValue ownerLazy = FlowCompat.lazyOf(17, new FragmentOwnerLambda(11, this));
        this.viewModel$delegate = FragmentViewModelLazy.createViewModelLazy(this, KotlinClasses.of(ItemListViewModel.class),
                new ViewModelStoreGetter(ownerLazy, 10), new CreationExtrasGetter(ownerLazy, 10),
                new ViewModelFactoryGetter(this, ownerLazy, 10));
        ItemDataListAdapter adapter = new ItemDataListAdapter(new FragmentLambda(14, this));
        this.adapter = adapter;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ItemListViewModel listViewModel;

        NullChecks.checkParameter("view", view);
        super.onViewCreated(view, savedInstanceState);

        hideLegend();

        ItemDataListAdapter adapter = this.adapter;
        adapter.enabled = true;

        RecyclerView recyclerView = this.recyclerView;
        // recyclerView may be null. The adapter is still refreshed and data still loads, but
        // nothing is shown.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        adapter.refresh();

        // The first job is tied to the fragment's lifecycle. The load job runs in the view model
        // scope on the IO dispatcher, so its lifetime follows the view model, not the view.
        ViewFinder.launch(UiUtils.lifecycleScope(this), null, 0, new ItemDataListFragmentLoader(this, null), 3);

        // This is the first getValue here, so the view model is created or fetched after attach.
        listViewModel = (ItemListViewModel) this.viewModel$delegate.getValue();
        ViewFinder.launch(BundleUtils.viewModelScope(listViewModel), CoroutineDispatchers.io, 0, new LoadItemList(listViewModel, null), 2);

        SearchBarView searchBar = this.searchBar;
        if (searchBar != null) {
            // The stored query goes into the search bar before this fragment sets its listener, so
            // that listener does not see this write.
            UiUtils.setSearchText(searchBar, (String) ((ItemListViewModel) this.viewModel$delegate.getValue()).searchQuery.getValue());
        }

        SearchBarView searchBar2 = this.searchBar;
        if (searchBar2 != null) {
            searchBar2.setSearchBarListener(new FragmentItem(4, this));
        }
    }

    public static final int $stable = 0;
}
