/*
 * Shows the searchable move list with a filter bar for damage class and type. The constructor
 * binds a MoveListViewModel lazily and creates an adapter whose taps open the move detail with the
 * move's id. onViewCreated attaches the adapter, starts the UI loader and the IO-side list load,
 * then builds the filter view into the legend area. onStart runs after it, hands the filter view
 * the child fragment manager and copies the ViewModel's current filters and query into the filter
 * view and search bar. The selection sheets in this package reach back here through
 * requireParentFragment() and filterView.
 */
package com.welbetec.pokedex.ui.commoninfo.move;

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
import com.welbetec.pokedex.R;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseDataListBinding;


import com.welbetec.pokedex.model.DamageClass;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.MoveListFilterView;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.MoveListViewModel;

import app.download.state.UiUtils;



import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;


import app.moves.MoveListLoadJob;

import movelist.MoveDataListAdapter;
import movelist.MoveDataListFragmentLoader;
import movelist.MoveSelectionChangeListener;





public final class MoveDataListFragment extends Hilt_MoveDataListFragment {
    public static final int $stable = 0;
    public final Lazy viewModel$delegate;
    /**
     * Null until onViewCreated builds it, while the selection sheets read it without a null check.
     */
    public MoveListFilterView filterView;
    public final MoveDataListAdapter adapter;

    public MoveDataListFragment() {
        super();
        Lazy ownerLazy = LazyKt.lazyOf(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoveListViewModel.class),
                new ViewModelStoreGetter(ownerLazy, 11), new CreationExtrasGetter(ownerLazy, 11),
                new ViewModelFactoryGetter(this, ownerLazy, 11));
        MoveDataListAdapter adapter = new MoveDataListAdapter((position, item) -> {
            // A tap opens the move's detail.
            UiUtils.runNavigationAction(() -> {
                UiUtils.findNavController(requireView()).navigate(R.id.pokedex_action_pokedex_movedatalistfragment_to_pokedex_movedetailfragment, BundleKt.bundleOf(new Pair("id", item.getId())));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        this.adapter = adapter;
    }

    /**
     * Each call goes through the lazy delegate, so the first call creates or fetches the ViewModel
     * and later calls return that same instance.
     */
    public final MoveListViewModel getViewModel() {
        return (MoveListViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MoveListViewModel listViewModel;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.recyclerView;
        MoveDataListAdapter adapter = this.adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        adapter.refresh();
        BuildersKt.launch(UiUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MoveDataListFragmentLoader(this, null));
        listViewModel = this.getViewModel();
        // Started from every onViewCreated, so a re-created view triggers another load in the
        // ViewModel's scope on the IO dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new MoveListLoadJob(listViewModel, null));
        this.filterView = new MoveListFilterView(requireContext());
        // The listener is given this fragment so that filter changes can reach it. The filter view
        // then goes into the legend frame, where the item list instead hides the legend.
        this.filterView.setSelectionChangeListener(new MoveSelectionChangeListener(this));
        MoveListFilterView moveListFilterView = this.filterView;
        if (moveListFilterView != null) {
            BaseDataListBinding baseDataListBinding = this.binding;
            // Throws a NullPointerException when binding is null, so this step depends on the view
            // binding existing at this point.
            Intrinsics.checkNotNull(baseDataListBinding);
            ((FrameLayout) baseDataListBinding.layoutLegend).addView(moveListFilterView);
        }
        SearchBarView searchBar = this.searchBar;
        if (searchBar != null) {
            searchBar.setSearchBarListener(new FragmentItem(5, this));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        MoveListFilterView moveListFilterView = this.filterView;
        if (moveListFilterView != null) {
            // Fragments shown through the child manager have this fragment as their parent, which
            // the selection sheets' requireParentFragment() cast depends on.
            moveListFilterView.setFragmentManager(this.getChildFragmentManager());
        }
        MoveListFilterView moveListFilterView1 = this.filterView;
        if (moveListFilterView1 != null) {
            // Done on each start, so the filter view shows the ViewModel's powerFilter and
            // categoryFilter again after the fragment comes back from another screen.
            moveListFilterView1.setDamageClass((DamageClass) this.getViewModel().powerFilter.getValue());
        }
        MoveListFilterView moveListFilterView2 = this.filterView;
        if (moveListFilterView2 != null) {
            moveListFilterView2.setPokemonType((PokemonType) this.getViewModel().categoryFilter.getValue());
        }
        // A blank query is not pushed, which leaves whatever the search bar already shows; a query
        // such as "fire" is written back into it.
        if (!kotlin.text.StringsKt.isBlank((CharSequence) this.getViewModel().searchQuery.getValue())) {
            SearchBarView searchBarView = this.searchBar;
            if (searchBarView != null) {
                searchBarView.setKeyword((String) this.getViewModel().searchQuery.getValue());
            }
        }
    }
}
