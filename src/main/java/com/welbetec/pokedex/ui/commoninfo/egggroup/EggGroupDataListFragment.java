package com.welbetec.pokedex.ui.commoninfo.egggroup;

import ad.b_2;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.d_2;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import bundleutil.BundleUtils;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel;

import compat.FlowCompat;

import datalist.DataListAdapter;

import egggrouplist.EggGroupLifecycleCollector;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.moves.EggGroupListLoad;

import nd.w_2;

import recycler.layout.AdapterRefresher;

import support.ViewFinder;

import app.download.state.UiUtils;

import wd.h0_2;

/**
 * Searchable list of egg groups. The view model is created only when viewModelLazy is first read.
 */
public final class EggGroupDataListFragment extends Hilt_EggGroupDataListFragment {
   public static final int DEFAULT_INDEX = 0;
   public final a1_2 viewModelLazy;
   public final DataListAdapter adapter;

   public EggGroupDataListFragment() {
      // The int arguments select the body of the shared lambda classes.
      b_2 ownerLazy = FlowCompat.lazy(16, new h1_2(10, this));
      this.viewModelLazy = c_2.s(this, w_2.a(EggGroupListViewModel.class), new ViewModelStoreGetter(ownerLazy, 9), new CreationExtrasGetter(ownerLazy, 9), new ViewModelFactoryGetter(this, ownerLazy, 9));
      this.adapter = new DataListAdapter(new d_2(13, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      this.hideLegend();
      // The recycler view may be null, but the adapter is refreshed either way.
      RecyclerView recyclerView = this.recyclerView;
      AdapterRefresher adapter = this.adapter;
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

      adapter.refresh();
      // The collector lives in the fragment's lifecycle scope, while the load below runs in the
      // view model's scope, so loading is tied to the view model rather than to this view.
      ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new EggGroupLifecycleCollector(this, null), 3);
      a1_2 viewModelLazy = this.viewModelLazy;
      // The first getValue creates the view model.
      EggGroupListViewModel viewModel = (EggGroupListViewModel) viewModelLazy.getValue();
      ViewFinder.launch(BundleUtils.viewModelScope(viewModel), h0_2.b, 0, new EggGroupListLoad(viewModel, null), 2);
      SearchBarView searchBar = this.searchBar;
      if (searchBar != null) {
         // Seed the search bar with the query the view model already holds.
         UiUtils.bindKeyword(searchBar, (String) ((EggGroupListViewModel) viewModelLazy.getValue()).searchQuery.getValue());
      }

      SearchBarView listenedSearchBar = this.searchBar;
      if (listenedSearchBar != null) {
         listenedSearchBar.setSearchBarListener(new FragmentItem(3, this));
      }
   }
}
