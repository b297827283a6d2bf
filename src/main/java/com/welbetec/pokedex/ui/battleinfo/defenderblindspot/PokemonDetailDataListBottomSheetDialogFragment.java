package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.ListAdapterProvider;
import androidx.fragment.app.OwnerProducer;
import androidx.lifecycle.ViewModelLazy;

import app.battleinfo.collectors.DetailListStarter;

import com.bumptech.glide.ViewModelLazies;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;

import app.download.state.UiUtils;

import compat.FlowCompat;

import helpers.ViewFinder;

import kotlincore.Lazy;

import kotlininternal.Intrinsics;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.PokemonListAdapter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import reflection.Reflection;

/**
 * Bottom sheet listing PokemonExtPreview items. The list view model backs the adapter, and a
 * separate detail view model is also held.
 */
public final class PokemonDetailDataListBottomSheetDialogFragment extends Hilt_PokemonDetailDataListBottomSheetDialogFragment<PokemonExtPreview> {
    public static final int NONE;

    public final ViewModelLazy listViewModel$delegate;
    public final ViewModelLazy detailViewModel$delegate;
    public final PokemonListAdapter listAdapter;
    /**
     * Stays -1 when there are no arguments. If there is a bundle without the key, getInt sets it
     * to 0.
     */
    public int groupIndex = -1;

    static {
        NONE = 0;
    }

    public PokemonDetailDataListBottomSheetDialogFragment() {
        // Each view model has its own lazy owner and getters.
        Lazy lazy = FlowCompat.createLazy(10, new OwnerProducer(4, this));
        this.listViewModel$delegate = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PokemonListViewModel.class), new ViewModelStoreGetter(lazy, 3), new CreationExtrasGetter(lazy, 3), new ViewModelFactoryGetter(this, lazy, 4));

        Lazy lazy2 = FlowCompat.createLazy(11, new OwnerProducer(5, this));
        this.detailViewModel$delegate = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PokemonDetailViewModel.class), new ViewModelStoreGetter(lazy2, 4), new CreationExtrasGetter(lazy2, 4), new ViewModelFactoryGetter(this, lazy2, 3));

        this.listAdapter = new PokemonListAdapter(new ListAdapterProvider(10, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // groupIndex is still -1 while super.onViewCreated runs.
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            this.groupIndex = bundle.getInt("GROUP_INDEX");
        }
        // Launched after groupIndex is read, so the starter sees the value from the arguments.
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new DetailListStarter(this, null), 3);
    }

    @Override
    public final int getInitialSheetState() {
        return 1;
    }

    @Override
    public final PokemonListAdapter getAdapter() {
        return this.listAdapter;
    }

    @Override
    public final void setupFilters() {
    }

    /**
     * Returns the list view model, not the detail one.
     */
    @Override
    public final PokemonListViewModel getViewModel() {
        return (PokemonListViewModel) this.listViewModel$delegate.getValue();
    }
}
