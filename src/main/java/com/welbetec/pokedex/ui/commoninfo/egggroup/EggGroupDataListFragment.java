/*
 * Shows a searchable list of egg groups and opens a group's detail screen when a row is tapped.
 * The constructor sets up a lazy EggGroupListViewModel and a NameDataAdapter whose tap handler
 * navigates with the row's id. onViewCreated attaches the adapter to the inherited list and starts
 * a collector in the fragment's lifecycle scope. It then launches the list load in the view
 * model's scope on the IO dispatcher and ties the search bar to the stored query and a listener.
 */
package com.welbetec.pokedex.ui.commoninfo.egggroup;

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
import com.welbetec.pokedex.viewmodel.EggGroupListViewModel;



import egggrouplist.EggGroupLifecycleCollector;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.moves.EggGroupListLoad;




import app.download.state.UiUtils;


public final class EggGroupDataListFragment extends Hilt_EggGroupDataListFragment {
   public static final int DEFAULT_INDEX = 0;
   /**
    * The view model is created on the first getValue, which here occurs in onViewCreated, so it is
    * not looked up during construction.
    */
   public final Lazy viewModelLazy;
   public final NameDataAdapter adapter;

   public EggGroupDataListFragment() {
      // The int arguments select the body of the shared lambda classes.
      Lazy ownerLazy = LazyKt.lazyOf(this);
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EggGroupListViewModel.class), new ViewModelStoreGetter(ownerLazy, 9), new CreationExtrasGetter(ownerLazy, 9), new ViewModelFactoryGetter(this, ownerLazy, 9));
      this.adapter = new NameDataAdapter((position, item) -> {
         // A tap opens the detail of the row's entry.
         UiUtils.runNavigationAction(() -> {
            // The id travels as a string, so a group with id 5 is sent as "5"; requireView throws
            // if there is no view when the tap is handled.
            UiUtils.findNavController(requireView()).navigate(R.id.pokedex_action_pokedex_egggroupdatalistfragment_to_pokedex_egggroupdetailfragment, BundleKt.bundleOf(new Pair("id", String.valueOf(item.id))));
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      this.hideLegend();
      RecyclerView recyclerView = this.recyclerView;
      NameDataAdapter adapter = this.adapter;
      // recyclerView and searchBar are inherited fields that may be null, so each use is guarded,
      // while refresh on the adapter always runs.
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

      adapter.refresh();
      BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EggGroupLifecycleCollector(this, null));
      Lazy viewModelLazy = this.viewModelLazy;
      EggGroupListViewModel viewModel = (EggGroupListViewModel) viewModelLazy.getValue();
      // viewModelScope is not tied to the view, so this load keeps running after the view is
      // destroyed, and each onViewCreated, such as after returning from the detail screen,
      // launches another one.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new EggGroupListLoad(viewModel, null));
      SearchBarView searchBar = this.searchBar;
      if (searchBar != null) {
         // The stored query is written into the bar before this fragment's listener is attached,
         // so restoring the text cannot reach that listener.
         UiUtils.bindKeyword(searchBar, (String) ((EggGroupListViewModel) viewModelLazy.getValue()).searchQuery.getValue());
      }

      SearchBarView listenedSearchBar = this.searchBar;
      if (listenedSearchBar != null) {
         listenedSearchBar.setSearchBarListener(new FragmentItem(3, this));
      }
   }
}
