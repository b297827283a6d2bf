package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import ad.b_2;
import ad.h_2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.c_2;
import androidx.databinding.g_2;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetec.pokedex.message.FilterMessage;
import com.welbetec.pokedex.message.FilterType;
import com.welbetec.pokedex.message.PokemonTypeMessage;
import com.welbetec.pokedex.message.RVOnClickItemMessage;
import com.welbetec.pokedex.message.RVScrollToTopMessage;
import com.welbetec.pokedex.message.UpdateBottomNavigationMessage;
import com.welbetec.pokedex.message.UpdateSortMessage;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.viewmodel.PokedexViewModel;

import app.databinding.PokedexBinding;

import app.pokedex.detail.ItemActionHandler;
import app.pokedex.detail.ViewModelStoreProvider;

import app.ui.ActionDispatcher;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.pokedex.filter.PokedexFilterClickListener;
import app.pokedex.filter.PokedexLifecycleCollector;

import gd.f_2;

import insets.Padding;

import java.util.List;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import nd.w_2;

import org.greenrobot.eventbus.ThreadMode;

import app.settings.CorePreferenceStore;

import support.ViewFinder;

import pokedex.ui.InsetsPaddingListener;

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

import zd.s0_2;

/**
 * Main list screen. Filter, type, sort, item-click and scroll-to-top messages arrive over EventBus
 * on the main thread.
 */
public final class PokedexFragment extends Hilt_PokedexFragment {

    public final static int defaultPosition = 0;
    public PokedexBinding binding;
    public final a1_2 viewModel;

    /**
     * The view model and its store owner are both resolved lazily, so the constructor does no
     * lifecycle work. The view model is created on the first getValue().
     */
    public PokedexFragment() {
        h1_2 ownerProducer = new h1_2(23, this);
        b_2 lazyOwner = ViewFinder.lazy(new ViewModelStoreProvider(2, ownerProducer));
        this.viewModel = com.bumptech.glide.c_2.s(this, w_2.a(PokedexViewModel.class), new ViewModelStoreGetter(lazyOwner, 22), new CreationExtrasGetter(lazyOwner, 22), new ViewModelFactoryGetter(this, lazyOwner, 22));
    }

    public final PokedexViewModel getViewModel() {
        return (PokedexViewModel) this.viewModel.getValue();
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // Kept paired with the EventBus call in D(). The @Subscribe methods below depend on the
        // registration lasting between the two.
        EventBus.getDefault().i(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.f("inflater", inflater);
        int bindingId = PokedexBinding.bindingId;
        // The layout is inflated with attachToParent false because the fragment attaches the
        // returned root itself. binding is set only between this call and E().
        this.binding = (PokedexBinding) c_2.a(inflater, com.welbetec.pokedex.R.layout.pokedex_layout_fragment_pokedex, container, false);
        f_2.c(this.binding);
        View root = this.binding.d;
        f_2.e("binding.root", root);
        return root;
    }

    @Override
    public final void D() {
        this.N = true;
        EventBus.getDefault().k(this);
    }

    @Override
    public final void E() {
        this.N = true;
        // Clearing binding drops the view hierarchy. The handlers below that read binding rely on
        // messages arriving while the view exists.
        this.binding = null;
    }

    @Override
    public final void I() {
        super.I();
        // Runs after super.I() and asks for the bottom navigation to be shown.
        EventBus.getDefault().e(new UpdateBottomNavigationMessage(true));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        f_2.f("view", view);
        g_2 dataBinding = this.binding;
        f_2.c(dataBinding);
        dataBinding.j(this.r());
        PokedexBinding pokedexBinding = this.binding;
        f_2.c(pokedexBinding);
        pokedexBinding.setViewModel(this.getViewModel());

        PokedexBinding pokedexBinding1 = this.binding;
        f_2.c(pokedexBinding1);
        // The mode argument picks the action. fabThree gets 1 and fabTwo gets 2, so the mode
        // values do not follow the button names.
        PokedexFilterClickListener pokedexFilterClickListener = new PokedexFilterClickListener(this, 0);
        pokedexBinding1.fabOne.setOnClickListener(pokedexFilterClickListener);

        PokedexBinding pokedexBinding2 = this.binding;
        f_2.c(pokedexBinding2);
        PokedexFilterClickListener pokedexFilterClickListener2 = new PokedexFilterClickListener(this, 1);
        pokedexBinding2.fabThree.setOnClickListener(pokedexFilterClickListener2);

        PokedexBinding pokedexBinding3 = this.binding;
        f_2.c(pokedexBinding3);
        PokedexFilterClickListener pokedexFilterClickListener3 = new PokedexFilterClickListener(this, 2);
        pokedexBinding3.fabTwo.setOnClickListener(pokedexFilterClickListener3);

        PokedexBinding pokedexBinding4 = this.binding;
        f_2.c(pokedexBinding4);
        ItemActionHandler itemActionHandler = new ItemActionHandler(2, this);
        pokedexBinding4.dismissView.setOnItemClickedMethod(itemActionHandler);

        PokedexBinding pokedexBinding5 = this.binding;
        f_2.c(pokedexBinding5);
        FragmentItem fragmentItem = new FragmentItem(7, this);
        pokedexBinding5.searchBar.setSearchBarListener(fragmentItem);

        PokedexBinding pokedexBinding6 = this.binding;
        f_2.c(pokedexBinding6);
        PokedexBinding pokedexBinding7 = this.binding;
        f_2.c(pokedexBinding7);
        PokedexBinding pokedexBinding8 = this.binding;
        f_2.c(pokedexBinding8);
        RecyclerView pokemonList = pokedexBinding8.pokemonList;
        // The list's padding is captured before the insets listener is installed, so the listener
        // receives the layout's own values.
        com.google.android.material.datepicker.d_2 paddingReader = new com.google.android.material.datepicker.d_2(pokemonList);
        paddingReader.b();
        Padding padding = paddingReader.a();
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(pokedexBinding7.pokemonList, padding);
        pokedexBinding6.pokemonList.setOnApplyWindowInsetsListener(insetsPaddingListener);
        // The collector runs in the fragment's lifecycle scope and ends with it.
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new PokedexLifecycleCollector(this, null), 3);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        f_2.f("newConfig", newConfig);
        super.onConfigurationChanged(newConfig);
        // The grid is rebuilt only while "SHOW_COMPACT_VIEW" is on (default true). With it off,
        // the existing layout manager is kept across configuration changes.
        if (CorePreferenceStore.CORE.getBoolean("SHOW_COMPACT_VIEW", true, null)) {
            PokedexBinding pokedexBinding = this.binding;
            f_2.c(pokedexBinding);
            this.m();
            h_2 holder = ScreenMetrics.holder;
            // A fresh layout manager is built from the current window size class on every
            // configuration change.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ScreenMetrics.windowSizeClass(this.m()));
            pokedexBinding.pokemonList.setLayoutManager(gridLayoutManager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(FilterMessage filterMessage) {
        f_2.f("message", filterMessage);
        PokedexViewModel viewModel = this.getViewModel();
        FilterType filterType = filterMessage.getFilterType();
        f_2.f("filterType", filterType);
        s0_2 state;
        Object current;
        // Retries until state.k accepts the value read just before it. The new filterType replaces
        // whatever value was there.
        do {
            state = viewModel.filterTypeState;
            current = state.getValue();
        }
        while (!state.k(current, filterType));

        // Filters are reapplied only after the state holds the new type.
        viewModel.applyFilters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(PokemonTypeMessage pokemonTypeMessage) {
        f_2.f("message", pokemonTypeMessage);
        PokedexViewModel viewModel = this.getViewModel();
        List<PokemonType> pokemonTypes = pokemonTypeMessage.getPokemonTypes();
        f_2.f("pokemonTypes", pokemonTypes);
        s0_2 state;
        Object current;
        // Same retry loop as for the filter type. The message's list is stored as given.
        do {
            state = viewModel.pokemonTypesState;
            current = state.getValue();
        }
        while (!state.k(current, pokemonTypes));

        viewModel.applyFilters();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(RVOnClickItemMessage rvOnClickItemMessage) {
        f_2.f("message", rvOnClickItemMessage);
        // Navigation goes through runNavigationAction rather than being performed directly here.
        UiUtils.runNavigationAction(new ActionDispatcher(rvOnClickItemMessage, 25, this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(RVScrollToTopMessage rvScrollToTopMessage) {
        f_2.f("message", rvScrollToTopMessage);
        PokedexBinding pokedexBinding = this.binding;
        f_2.c(pokedexBinding);
        // Reads binding, so a scroll message is expected only while the view exists.
        pokedexBinding.pokemonList.l0(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateSortMessage updateSortMessage) {
        f_2.f("message", updateSortMessage);
        // Position and direction are forwarded unchanged to the view model.
        this.getViewModel().updateSort(updateSortMessage.getPos(), updateSortMessage.isAscending());
    }
}
