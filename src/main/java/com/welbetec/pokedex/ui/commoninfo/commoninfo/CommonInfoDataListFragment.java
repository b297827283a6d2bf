package com.welbetec.pokedex.ui.commoninfo.commoninfo;

import ad.b_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.d_2;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import bundleutil.BundleUtils;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.model.CommonInfoType;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel;

import commoninfo.coroutines.LifecycleCollector;

import compat.FlowCompat;

import datalist.DataListAdapter;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.moves.CommonInfoLoad;

import nd.w_2;

import recycler.layout.AdapterRefresher;

import support.ViewFinder;

import app.download.state.UiUtils;

import wd.h0_2;

/**
 * Searchable list for one CommonInfoType, chosen from the fragment arguments.
 */
public final class CommonInfoDataListFragment extends Hilt_CommonInfoDataListFragment {
   public static final int DEFAULT_INDEX = 0;
   public final a1_2 viewModelLazy;
   public CommonInfoType commonInfoType;
   public final DataListAdapter adapter;

   public CommonInfoDataListFragment() {
      // The int arguments select the body of the shared lambda classes.
      b_2 ownerLazy = FlowCompat.lazy(15, new h1_2(9, this));
      this.viewModelLazy = c_2.s(this, w_2.a(CommonInfoListViewModel.class), new ViewModelStoreGetter(ownerLazy, 8), new CreationExtrasGetter(ownerLazy, 8), new ViewModelFactoryGetter(this, ownerLazy, 8));
      // Weather is used when no arguments are supplied.
      this.commonInfoType = CommonInfoType.Weather;
      this.adapter = new DataListAdapter(new d_2(12, this));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      BaseBundle arguments = this.getArguments();
      // The type is read in onViewCreated, before the load starts. If the arguments bundle is
      // missing, the previous value stays.
      if (arguments != null) {
         this.commonInfoType = CommonInfoType.Companion.getCommonInfoType(arguments.getString("commonInfoType"));
      }

      this.hideLegend();
      RecyclerView recyclerView = this.recyclerView;
      AdapterRefresher adapter = this.adapter;
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

      adapter.refresh();
      ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new LifecycleCollector(this, null), 3);
      a1_2 viewModelLazy = this.viewModelLazy;
      CommonInfoListViewModel viewModel = (CommonInfoListViewModel) viewModelLazy.getValue();
      // The load gets the type as it is now, so a later change to the field does not affect this
      // load.
      CommonInfoType commonInfoType = this.commonInfoType;
      // The load runs in the view model's scope, not the view's.
      ViewFinder.launch(BundleUtils.viewModelScope(viewModel), h0_2.b, 0, new CommonInfoLoad(viewModel, commonInfoType, null), 2);
      SearchBarView searchBar = this.searchBar;
      if (searchBar != null) {
         // Seed the search bar with the query the view model already holds.
         UiUtils.bindKeyword(searchBar, (String) ((CommonInfoListViewModel) viewModelLazy.getValue()).searchQuery.getValue());
      }

      SearchBarView listenedSearchBar = this.searchBar;
      if (listenedSearchBar != null) {
         listenedSearchBar.setSearchBarListener(new FragmentItem(2, this));
      }
   }
}
