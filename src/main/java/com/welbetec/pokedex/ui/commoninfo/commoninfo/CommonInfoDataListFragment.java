/*
 * Lists the entries of one common-info category and opens an entry's detail screen when its row is
 * tapped. The category comes from the "commonInfoType" argument and defaults to Weather. The
 * constructor prepares a lazy CommonInfoListViewModel and an adapter whose tap handler sends both
 * the id and the category. onViewCreated reads the category first, then attaches the adapter and
 * starts the collector. After that it launches the category's load on the IO dispatcher and ties
 * the search bar to the stored query and a listener.
 */
package com.welbetec.pokedex.ui.commoninfo.commoninfo;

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


import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.welbetec.pokedex.model.CommonInfoType;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.CommonInfoListViewModel;

import commoninfo.coroutines.LifecycleCollector;



import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.moves.CommonInfoLoad;




import app.download.state.UiUtils;


public final class CommonInfoDataListFragment extends Hilt_CommonInfoDataListFragment {
   public static final int DEFAULT_INDEX = 0;
   public final Lazy viewModelLazy;
   /**
    * The tap handler reads this field when a row is tapped, not when the adapter is built, so the
    * type read from the arguments in onViewCreated is the one sent to the detail screen.
    */
   public CommonInfoType commonInfoType;
   public final NameDataAdapter adapter;

   public CommonInfoDataListFragment() {
      // The int arguments select the body of the shared lambda classes.
      Lazy ownerLazy = LazyKt.lazyOf(this);
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommonInfoListViewModel.class), new ViewModelStoreGetter(ownerLazy, 8), new CreationExtrasGetter(ownerLazy, 8), new ViewModelFactoryGetter(this, ownerLazy, 8));
      this.commonInfoType = CommonInfoType.Weather;
      this.adapter = new NameDataAdapter((position, item) -> {
         // A tap opens the detail of the row's entry.
         UiUtils.runNavigationAction(() -> {
            // The id is passed unchanged, and the type is passed as its constant name, for example
            // "Weather" for the default.
            UiUtils.findNavController(requireView()).navigate(R.id.pokedex_action_pokedex_commoninfodatalistfragment_to_pokedex_commoninfodetailfragment, BundleKt.bundleOf(new Pair("id", item.id), new Pair("commonInfoType", commonInfoType.name())));
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      BaseBundle arguments = this.getArguments();
      // With no arguments the type stays Weather; otherwise the "commonInfoType" string is mapped
      // to a constant by CommonInfoType.Companion.
      if (arguments != null) {
         this.commonInfoType = CommonInfoType.Companion.getCommonInfoType(arguments.getString("commonInfoType"));
      }

      this.hideLegend();
      RecyclerView recyclerView = this.recyclerView;
      NameDataAdapter adapter = this.adapter;
      // recyclerView and searchBar are inherited and may be null, so each use is guarded; the
      // adapter is refreshed either way.
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

      adapter.refresh();
      BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LifecycleCollector(this, null));
      Lazy viewModelLazy = this.viewModelLazy;
      CommonInfoListViewModel viewModel = (CommonInfoListViewModel) viewModelLazy.getValue();
      CommonInfoType commonInfoType = this.commonInfoType;
      // The load is given the type chosen above, so the arguments must be read before this launch.
      // The view model's scope outlives the view, so every onViewCreated starts another load.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new CommonInfoLoad(viewModel, commonInfoType, null));
      SearchBarView searchBar = this.searchBar;
      if (searchBar != null) {
         // The saved query is put into the bar before this fragment's listener is set, so
         // restoring it cannot reach that listener.
         UiUtils.bindKeyword(searchBar, (String) ((CommonInfoListViewModel) viewModelLazy.getValue()).searchQuery.getValue());
      }

      SearchBarView listenedSearchBar = this.searchBar;
      if (listenedSearchBar != null) {
         listenedSearchBar.setSearchBarListener(new FragmentItem(2, this));
      }
   }
}
