/*
 * Hosts the main Pokédex list screen and turns EventBus messages from its filter, type and sort
 * sheets into PokedexViewModel updates. The fragment stays registered on EventBus from onCreate to
 * onDestroy, while its view binding exists only between onCreateView and onDestroyView.
 * onViewCreated binds the view model and wires the three floating buttons, the capsule row, the
 * search bar and a fast scroller, then launches a collector. Filter and type messages replace a
 * state-flow value in the view model and reload the list. Capsule taps remove a type, clear the
 * sort, or reopen the filter sheet.
 */
package com.welbetec.pokedex.ui.pokedex.pokedexscreen;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.Navigation;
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
import app.databinding.PokedexFragmentBinding;

import app.pokedex.widget.CapsuleDismissItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.pokedex.filter.PokedexFilterClickListener;
import app.pokedex.filter.PokedexLifecycleCollectorKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.FragmentItem;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import org.greenrobot.eventbus.ThreadMode;

import app.settings.CorePreferenceStore;

import pokedex.ui.InsetsPaddingListener;

import app.download.state.ScreenMetrics;
import app.download.state.UiUtils;

import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

public final class PokedexFragment extends Hilt_PokedexFragment {

    public final static int initMarker = 0;
    /**
     * This is non-null only while the fragment's view exists.
     */
    public PokedexBinding binding;
    /**
     * A Kotlin Lazy holding the PokedexViewModel. The model is created the first time
     * getViewModel() reads the value.
     */
    public final Lazy viewModel;

    public PokedexFragment() {
        // The owner lazy simply returns this fragment. NONE means it uses no locking.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> this);
        // The three getters share the owner lazy and supply the ViewModelStore, creation extras
        // and factory that createViewModelLazy uses on first access.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PokedexViewModel.class), new ViewModelStoreGetter(lazyOwner, 22), new CreationExtrasGetter(lazyOwner, 22), new ViewModelFactoryGetter(this, lazyOwner, 22));
    }

    public final PokedexViewModel getViewModel() {
        return (PokedexViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept paired with the EventBus call in onDestroy(). The @Subscribe methods below depend on the
        // registration lasting between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int bindingId = PokedexBinding.CLASS_INIT;
        // The layout is inflated with attachToParent false because the fragment attaches the
        // returned root itself. binding is set only between this call and onDestroyView().
        this.binding = new PokedexFragmentBinding(inflater.inflate(com.welbetec.pokedex.R.layout.pokedex_layout_fragment_pokedex, container, false));
        Intrinsics.checkNotNull(this.binding);
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the view hierarchy. The message handlers below that read binding
        // skip messages that arrive while the view does not exist.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume() and asks for the bottom navigation to be shown.
        EventBus.getDefault().post(new UpdateBottomNavigationMessage(true));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding dataBinding = this.binding;
        Intrinsics.checkNotNull(dataBinding);
        // Data binding uses the view's lifecycle owner rather than the fragment's. Observed values
        // then stop updating the layout when the view is destroyed, even though the fragment lives
        // on.
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        PokedexBinding pokedexBinding = this.binding;
        Intrinsics.checkNotNull(pokedexBinding);
        pokedexBinding.setViewModel(this.getViewModel());

        PokedexBinding pokedexBinding1 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding1);
        // One listener class serves all three buttons, and the index tells which button fired.
        // fabOne gets index 0, fabThree gets 1 and fabTwo gets 2.
        PokedexFilterClickListener pokedexFilterClickListener = new PokedexFilterClickListener(this, 0);
        pokedexBinding1.fabOne.setOnClickListener(pokedexFilterClickListener);

        PokedexBinding pokedexBinding2 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding2);
        PokedexFilterClickListener pokedexFilterClickListener2 = new PokedexFilterClickListener(this, 1);
        pokedexBinding2.fabThree.setOnClickListener(pokedexFilterClickListener2);

        PokedexBinding pokedexBinding3 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding3);
        PokedexFilterClickListener pokedexFilterClickListener3 = new PokedexFilterClickListener(this, 2);
        pokedexBinding3.fabTwo.setOnClickListener(pokedexFilterClickListener3);

        PokedexBinding pokedexBinding4 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding4);
        Function2 itemActionHandler = (position, clicked) -> {
            onCapsuleClicked((CapsuleDismissItem) clicked);
            return Unit.INSTANCE;
        };
        // Taps in the capsule row go to onCapsuleClicked, and the position argument is ignored.
        pokedexBinding4.dismissView.setOnItemClickedMethod(itemActionHandler);

        PokedexBinding pokedexBinding5 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding5);
        FragmentItem fragmentItem = new FragmentItem(7, this);
        pokedexBinding5.searchBar.setSearchBarListener(fragmentItem);

        PokedexBinding pokedexBinding6 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding6);
        PokedexBinding pokedexBinding7 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding7);
        PokedexBinding pokedexBinding8 = this.binding;
        Intrinsics.checkNotNull(pokedexBinding8);
        RecyclerView pokemonList = pokedexBinding8.pokemonList;
        // The scroller is built with the Material 2 style before the insets listener, which
        // receives both the list and the built scroller.
        FastScrollerBuilder paddingReader = new FastScrollerBuilder(pokemonList);
        paddingReader.useMd2Style();
        FastScroller padding = paddingReader.build();
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(pokedexBinding7.pokemonList, padding);
        pokedexBinding6.pokemonList.setOnApplyWindowInsetsListener(insetsPaddingListener);
        // The collector is launched again on every onViewCreated, with an empty context and
        // default start. collectPokedexLifecycle receives this fragment.
        BuildersKt.launch(UiUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PokedexLifecycleCollectorKt.collectPokedexLifecycle(this, continuation));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The layout manager is rebuilt only in compact mode, which is the default when the
        // preference is unset. The column count then follows the new screen size. binding must
        // exist here, because checkNotNull throws if the view has been destroyed.
        if (CorePreferenceStore.CORE.getBoolean("SHOW_COMPACT_VIEW", true, null)) {
            PokedexBinding pokedexBinding = this.binding;
            Intrinsics.checkNotNull(pokedexBinding);
            this.getContext();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), ScreenMetrics.INSTANCE.columnCount(this.getContext()));
            pokedexBinding.pokemonList.setLayoutManager(gridLayoutManager);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(FilterMessage filterMessage) {
        Intrinsics.checkNotNullParameter(filterMessage, "message");
        PokedexViewModel viewModel = this.getViewModel();
        FilterType filterType = filterMessage.getFilterType();
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        MutableStateFlow state;
        Object current;
        // The compareAndSet loop retries if another writer changed the flow between the read and
        // the write. The new value does not depend on the old one, so the loop acts as a set, and
        // reloadPokedex runs only after it succeeds.
        do {
            state = viewModel.filterState;
            current = state.getValue();
        }
        while (!state.compareAndSet(current, filterType));

        viewModel.reloadPokedex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(PokemonTypeMessage pokemonTypeMessage) {
        Intrinsics.checkNotNullParameter(pokemonTypeMessage, "message");
        PokedexViewModel viewModel = this.getViewModel();
        List<PokemonType> pokemonTypes = pokemonTypeMessage.getPokemonTypes();
        Intrinsics.checkNotNullParameter(pokemonTypes, "pokemonTypes");
        MutableStateFlow state;
        Object current;
        do {
            // As with the filter, the whole selected-type list is replaced by the message's list
            // before the reload.
            state = viewModel.typesState;
            current = state.getValue();
        }
        while (!state.compareAndSet(current, pokemonTypes));

        viewModel.reloadPokedex();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(RVOnClickItemMessage rvOnClickItemMessage) {
        Intrinsics.checkNotNullParameter(rvOnClickItemMessage, "message");
        // The tapped Pokémon's id travels in the bundle under the key "id" to the detail screen.
        // If the view is gone when the action runs, no navigation happens.
        UiUtils.runNavigationAction(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", rvOnClickItemMessage.getId());
            View view = getView();
            if (view != null) {
                Navigation.findNavController(view).navigate(com.welbetec.pokedex.R.id.pokedex_action_pokedex_pokedexfragment_to_pokedex_pokemondetailfragment, bundle, null, null);
            }
            return Unit.INSTANCE;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(RVScrollToTopMessage rvScrollToTopMessage) {
        Intrinsics.checkNotNullParameter(rvScrollToTopMessage, "message");
        PokedexBinding pokedexBinding = this.binding;
        if (pokedexBinding == null) {
            return;
        }
        // Reads binding, so a scroll message is ignored while the view does not exist.
        pokedexBinding.pokemonList.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateSortMessage updateSortMessage) {
        Intrinsics.checkNotNullParameter(updateSortMessage, "message");
        // The sort position and direction go straight to the view model, and no reload is called
        // here.
        this.getViewModel().setSortAndAscending(updateSortMessage.getPos(), updateSortMessage.isAscending());
    }

    /**
     * A capsule tap (ItemActionHandler kind 2): a type capsule drops its type, the sort capsule
     * clears the sort, and the filter capsule reopens the filter sheet.
     */
    public final void onCapsuleClicked(CapsuleDismissItem item) {
        // The three fields are tested independently, so a single capsule can trigger more than one
        // branch.
        PokemonType type = item.pokemonType;
        if (type != null) {
            PokedexViewModel viewModel = this.getViewModel();
            MutableStateFlow state;
            Object current;
            List updated;
            // The list is copied before the removal, so the current state value is never mutated
            // and compareAndSet compares against the untouched list. For example, state [A, B] and
            // a tap on B give a new list [A]. Removing a type that is absent stores an equal copy.
            do {
                state = viewModel.typesState;
                current = state.getValue();
                updated = CollectionsKt.toMutableList((java.util.Collection) current);
                updated.remove(type);
            } while (!state.compareAndSet(current, updated));
            viewModel.reloadPokedex();
        }
        Integer sortPosition = item.sortPosition;
        // A position of -1 means no sort, so an already cleared sort is left alone. Clearing sets
        // position -1 and ascending true, matching SortFragment's initial selectedPosition and
        // ascending.
        if (sortPosition != null && sortPosition.intValue() != -1) {
            this.getViewModel().setSortAndAscending(-1, true);
        }
        if (item.filterText != null) {
            FilterType filterType = (FilterType) this.getViewModel().filterState.getValue();
            Bundle arguments = new Bundle();
            // The current filter is stored as its enum name under the key that FilterFragment
            // reads back to preselect it.
            arguments.putString("CURRENT_FILTER_TYPE", filterType.name());
            FilterFragment dialog = new FilterFragment();
            dialog.setArguments(arguments);
            dialog.showOnce(this.getChildFragmentManager());
        }
    }
}
