package com.welbetec.pokedex.ui.battleinfo;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.d_2;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.LaunchOnCreatedLambda;
import app.ui.battleinfo.PokemonListAdapter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;
import checks.Intrinsics;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;

import compat.FlowCompat;

import functions.Function1;

import helpers.ViewFinder;

import lazy.Lazy;

import reflection.Reflection;

import app.download.state.UiUtils;

public final class PokemonDataListBottomSheetDialogFragment extends Hilt_PokemonDataListBottomSheetDialogFragment<PokemonExtPreview> {
    public final a1_2 viewModel;
    public final PokemonListAdapter adapter;
    public Function1 sortOptions;

    public PokemonDataListBottomSheetDialogFragment() {
        // Lazy store owner shared by the three getters, so the view model comes from one owner.
        Lazy ownerLazy = FlowCompat.lazy(6, new h1_2(1, this));
        viewModel = com.bumptech.glide.c_2.s(this, Reflection.getOrCreateKotlinClass(PokemonListViewModel.class), new ViewModelStoreGetter(ownerLazy, 0), new CreationExtrasGetter(ownerLazy, 0), new ViewModelFactoryGetter(this, ownerLazy, 0));
        // Built once per fragment instance and reused when the view is recreated.
        adapter = new PokemonListAdapter(new d_2(8, this));
    }

    @Override
    public final int getInitialSheetState() {
        return 1;
    }

    @Override
    public final PokemonListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public final void setupFilters() {
    }

    @Override
    public final PokemonListViewModel getViewModel() {
        // Every call goes through the lazy handle, and no instance is cached here.
        return (PokemonListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // super runs first, so the adapter, search bar and loading job exist before this extra
        // lifecycle job starts.
        super.onViewCreated(view, savedInstanceState);
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new LaunchOnCreatedLambda(this, null), 3);
    }
}
