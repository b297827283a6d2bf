/*
 * Bottom sheet that lists Pokémon previews and loads a Pokémon's detail when one is tapped. It
 * holds two lazily created view models. PokemonListViewModel supplies the list through
 * getViewModel, and PokemonDetailViewModel is reset and refreshed by the adapter's tap callback.
 * onViewCreated stores the group index from the arguments and then starts the collectors.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.battleinfo.collectors.DetailListStarterKt;

import com.welbetec.pokedex.model.PokemonExtPreview;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;




import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.PokemonListAdapter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import kotlin.jvm.internal.Reflection;

public final class PokemonDetailDataListBottomSheetDialogFragment extends Hilt_PokemonDetailDataListBottomSheetDialogFragment<PokemonExtPreview> {
    public static final int NONE;

    public final Lazy listViewModel$delegate;
    public final Lazy detailViewModel$delegate;
    public final PokemonListAdapter listAdapter;
    /**
     * Stays -1 until onViewCreated reads "GROUP_INDEX". Once arguments exist it becomes the stored
     * int, or 0 when that key is absent.
     */
    public int groupIndex = -1;

    static {
        NONE = 0;
    }

    public PokemonDetailDataListBottomSheetDialogFragment() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        this.listViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PokemonListViewModel.class), new ViewModelStoreGetter(lazy, 3), new CreationExtrasGetter(lazy, 3), new ViewModelFactoryGetter(this, lazy, 4));

        Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        this.detailViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PokemonDetailViewModel.class), new ViewModelStoreGetter(lazy2, 4), new CreationExtrasGetter(lazy2, 4), new ViewModelFactoryGetter(this, lazy2, 3));

        this.listAdapter = new PokemonListAdapter((position, preview) -> {
            // ListAdapterProvider kind 10: clear the detail, then load the picked Pokémon's; its
            // collector offers the abilities. The clearing is done at once: as refreshDetail(-1)
            // it raced the load on the IO pool and could land after it, losing the pick.
            PokemonDetailViewModel detailViewModel = (PokemonDetailViewModel) this.detailViewModel$delegate.getValue();
            detailViewModel.pokemonDetailState.setValue(null);
            // The id comes from the tapped preview; the position the adapter passes is not used.
            detailViewModel.refreshDetail(preview.getId());
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before startDetailListCollection, so groupIndex is set by the time collection
            // begins.
            this.groupIndex = bundle.getInt("GROUP_INDEX");
        }
        DetailListStarterKt.startDetailListCollection(this);
    }

    @Override
    public final int getInitialSheetState() {
        // Fixed initial sheet state handed to the base sheet, which decides what the value means.
        return 1;
    }

    @Override
    public final PokemonListAdapter getAdapter() {
        return this.listAdapter;
    }

    @Override
    public final void setupFilters() {
    }

    @Override
    public final PokemonListViewModel getViewModel() {
        // Returns the list view model that the base class works with. It is created on the first
        // call, not in the constructor.
        return (PokemonListViewModel) this.listViewModel$delegate.getValue();
    }
}
