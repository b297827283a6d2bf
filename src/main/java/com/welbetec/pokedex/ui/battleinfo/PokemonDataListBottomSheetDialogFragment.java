/*
 * Bottom sheet that lists Pokémon previews so the user can pick one, while the base class drives
 * search and loading. Its PokemonListViewModel is created lazily. A tap hands the chosen preview
 * to the sortOptions callback and then closes the sheet.
 */
package com.welbetec.pokedex.ui.battleinfo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.LaunchOnCreatedLambda;
import app.ui.battleinfo.PokemonListAdapter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;
import kotlin.jvm.internal.Intrinsics;
import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class PokemonDataListBottomSheetDialogFragment extends Hilt_PokemonDataListBottomSheetDialogFragment<PokemonExtPreview> {
    public final Lazy viewModel;
    public final PokemonListAdapter adapter;
    /**
     * Set by the caller before a pick; when it is null, a tap only closes the sheet.
     */
    public Function1 sortOptions;

    public PokemonDataListBottomSheetDialogFragment() {
        // NONE means the lazy uses no synchronization, so it must be read on a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        // Built on the first getViewModel call rather than here; the three getters share
        // ownerLazy, which resolves to this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PokemonListViewModel.class), new ViewModelStoreGetter(ownerLazy, 0), new CreationExtrasGetter(ownerLazy, 0), new ViewModelFactoryGetter(this, ownerLazy, 0));
        adapter = new PokemonListAdapter((position, preview) -> {
            // The picked Pokémon goes to the caller's callback, then the sheet closes.
            if (sortOptions != null) {
                sortOptions.invoke(preview);
            }
            dismiss();
            return Unit.INSTANCE;
        });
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
        return (PokemonListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, so the adapter, the search bar and the load are in place before
        // LaunchOnCreatedLambda starts.
        super.onViewCreated(view, savedInstanceState);
        new LaunchOnCreatedLambda(this).start();
    }
}
