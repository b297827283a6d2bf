/*
 * Shows the searchable list of items. Rows come from a NameDataAdapter, and tapping one navigates
 * to the item detail screen with the row's id under the key "id". The ItemListViewModel is bound
 * lazily in the constructor and first resolved in onViewCreated. That method attaches the adapter,
 * starts a loader coroutine in the fragment's lifecycle scope and a list load on the IO dispatcher
 * in the ViewModel's scope, then restores the saved search keyword and installs the search
 * listener.
 */
package com.welbetec.pokedex.ui.commoninfo.item;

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
import app.pokedex.commoninfo.NameDataAdapter;
import com.welbetec.pokedex.R;


import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.ItemListViewModel;

import app.download.state.UiUtils;



import itemlist.ItemDataListFragmentLoader;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;


import app.moves.LoadItemList;




public final class ItemDataListFragment extends Hilt_ItemDataListFragment {
    /**
     * Resolved on the first getValue(), and the fragment must be attached by then, so only
     * view-time code reads it.
     */
    public final Lazy viewModel$delegate;
    public final NameDataAdapter adapter;

    public ItemDataListFragment() {
        super();
        Lazy ownerLazy = LazyKt.lazyOf(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ItemListViewModel.class),
                new ViewModelStoreGetter(ownerLazy, 10), new CreationExtrasGetter(ownerLazy, 10),
                new ViewModelFactoryGetter(this, ownerLazy, 10));
        NameDataAdapter adapter = new NameDataAdapter((position, item) -> {
         // A tap opens the detail of the row's entry.
         UiUtils.runNavigationAction(() -> {
            UiUtils.findNavController(requireView()).navigate(R.id.pokedex_action_pokedex_itemdatalistfragment_to_pokeddex_itemdetailfragment, BundleKt.bundleOf(new Pair("id", item.id)));
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
        this.adapter = adapter;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ItemListViewModel listViewModel;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The item list has no legend, so the legend area is hidden; the move list uses the same
        // area for its filter view.
        hideLegend();

        NameDataAdapter adapter = this.adapter;
        adapter.enabled = true;

        RecyclerView recyclerView = this.recyclerView;
        // recyclerView and searchBar are base-class fields that can be null, so each use is
        // guarded and simply skipped when the field is absent.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        adapter.refresh();

        // The UI-side loader and the ViewModel-side load are separate coroutines in separate
        // scopes. The second runs on the IO dispatcher in the ViewModel's scope, which outlives a
        // re-created view.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ItemDataListFragmentLoader(this, null));

        listViewModel = (ItemListViewModel) this.viewModel$delegate.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new LoadItemList(listViewModel, null));

        SearchBarView searchBar = this.searchBar;
        if (searchBar != null) {
            // The keyword starts from the ViewModel's current query, so a query typed earlier
            // reappears when the view is rebuilt.
            searchBar.setKeyword((String) ((ItemListViewModel) this.viewModel$delegate.getValue()).searchQuery.getValue());
        }

        SearchBarView searchBar2 = this.searchBar;
        if (searchBar2 != null) {
            searchBar2.setSearchBarListener(new FragmentItem(4, this));
        }
    }

    public static final int $stable = 0;
}
