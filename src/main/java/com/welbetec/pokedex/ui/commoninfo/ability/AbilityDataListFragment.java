package com.welbetec.pokedex.ui.commoninfo.ability;

import abilitylist.AbilityLifecycleCollector;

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
import com.welbetec.pokedex.viewmodel.AbilityListViewModel;

import compat.FlowCompat;

import datalist.DataListAdapter;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.moves.LoadAbilityList;

import nd.w_2;

import recycler.layout.AdapterRefresher;

import support.ViewFinder;

import app.download.state.UiUtils;

import wd.h0_2;

/**
 * Searchable list of abilities. The view model is created only when viewModelLazy is first read.
 */
public final class AbilityDataListFragment extends Hilt_AbilityDataListFragment {
   public static final int DEFAULT_INDEX = 0;
   public final a1_2 viewModelLazy;
   public final DataListAdapter adapter;

   public AbilityDataListFragment() {
      // The int arguments select the body of the shared lambda classes.
      b_2 ownerLazy = FlowCompat.lazy(14, new h1_2(8, this));
      this.viewModelLazy = c_2.s(this, w_2.a(AbilityListViewModel.class), new ViewModelStoreGetter(ownerLazy, 7), new CreationExtrasGetter(ownerLazy, 7), new ViewModelFactoryGetter(this, ownerLazy, 7));
      this.adapter = new DataListAdapter(new d_2(11, this));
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
      ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new AbilityLifecycleCollector(this, null), 3);
      a1_2 viewModelLazy = this.viewModelLazy;
      // The first getValue creates the view model.
      AbilityListViewModel viewModel = (AbilityListViewModel) viewModelLazy.getValue();
      ViewFinder.launch(BundleUtils.viewModelScope(viewModel), h0_2.b, 0, new LoadAbilityList(viewModel, null), 2);
      SearchBarView searchBar = this.searchBar;
      if (searchBar != null) {
         // Seed the search bar with the query the view model already holds.
         UiUtils.bindKeyword(searchBar, (String) ((AbilityListViewModel) viewModelLazy.getValue()).searchQuery.getValue());
      }

      SearchBarView listenedSearchBar = this.searchBar;
      if (listenedSearchBar != null) {
         listenedSearchBar.setSearchBarListener(new FragmentItem(1, this));
      }
   }
}
