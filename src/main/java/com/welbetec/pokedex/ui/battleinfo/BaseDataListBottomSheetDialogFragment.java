/*
 * Abstract bottom sheet that shows a searchable, fast-scrolling Pokémon list; subclasses supply
 * the adapter, the view model and the filter setup. onViewCreated wires up the adapter, scroller
 * and search bar, restores the stored query, and then starts the list load through the view model.
 * Each search keystroke stores the keyword and reruns the filter on that same view model, so the
 * query and the list state live in the view model rather than in the view.
 */
package com.welbetec.pokedex.ui.battleinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.battleinfo.LaunchOnStartedLambda;
import app.ui.battleinfo.PokemonListAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.controller.BaseBottomSheetDialogFragment;
import com.welbetec.pokedex.view.SearchBarView;
import com.welbetec.pokedex.viewmodel.PokemonListViewModel;
import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import app.moves.PokemonListFilterKt;
import app.moves.PokemonListLoaderKt;

import pokedex.ui.InsetsPaddingListener;

public abstract class BaseDataListBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.pokedex_layout_fragment_base_data_list_bottom_sheet_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter is attached before the fast scroller is built on the same RecyclerView, and
        // prepare is called only after both are in place.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(getAdapter());
        FastScrollerBuilder insetsHelper = new FastScrollerBuilder(recyclerView);
        insetsHelper.useMd2Style();
        FastScroller insets = insetsHelper.build();
        // The insets listener receives both the list and the scroller built on it.
        recyclerView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(recyclerView, insets));
        getAdapter().prepare();
        SearchBarView searchBarView = (SearchBarView) view.findViewById(R.id.search_bar_view);
        // This subclass hook runs before the search bar listeners are wired up; the Pokémon list
        // subclass leaves it empty.
        setupFilters();
        searchBarView.setQueryHint(R.string.pokedex_search_for_pokemon);
        searchBarView.setSearchBarListener(keyword -> {
            // FragmentItem kind 0: the keyword is stored and the list filtered again.
            getViewModel().searchQueryState.setValue(keyword);
            PokemonListFilterKt.launchPokemonListFilter(getViewModel(), keyword);
        });
        searchBarView.setOnClickLeftIcon(v -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // Restores the keyword last stored in searchQueryState, which the listener above keeps
        // current.
        searchBarView.setKeyword((String) getViewModel().searchQueryState.getValue());
        new LaunchOnStartedLambda(this).start();
        PokemonListViewModel viewModel = getViewModel();
        // getClass is called only so that a null view model throws a NullPointerException before
        // the load is launched.
        viewModel.getClass();
        PokemonListLoaderKt.launchPokemonListLoad(viewModel);
    }

    @Override
    public final ImageView getIndicatorView() {
        View view = getView();
        // Null before the view exists or after it is destroyed, so callers must check the result.
        return view != null ? (ImageView) view.findViewById(R.id.iv_indicator) : null;
    }

    /**
     * onViewCreated calls this twice, once to attach the adapter and once to prepare it, so both
     * calls must return the same adapter.
     */
    public abstract PokemonListAdapter getAdapter();

    public abstract void setupFilters();

    /**
     * Called on every search keystroke and at load time; the keyword state is held here, so it
     * outlives the view.
     */
    public abstract PokemonListViewModel getViewModel();
}
