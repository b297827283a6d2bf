/*
 * Shows the defender-side blind-spot screen: a back button plus a Compose view rendered by
 * DefenderBlindSpotContent. The screen is fed by six preview slots that start as dummy entries.
 * Preview and threshold updates arrive as EventBus messages on the main thread, and each handler
 * writes into the shared state and then asks BlindSpotViewModel to refresh from the whole preview
 * list. The event subscription spans onCreate to onDestroy, while the view binding lives only
 * between onCreateView and onDestroyView, and data collection starts once the view exists.
 */
package com.welbetec.pokedex.ui.battleinfo.defenderblindspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import blindspot.DefenderBlindSpotContent;
import app.battleinfo.collectors.DefenderBlindSpotStarterKt;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.PokemonAdvancePreviewUpdateMessage;
import com.welbetec.pokedex.message.UpdateThresholdMessage;
import com.welbetec.pokedex.model.PokemonAdvancePreview;
import com.welbetec.pokedex.viewmodel.BlindSpotViewModel;




import androidx.compose.runtime.MutableState;

import app.databinding.CoordinatorBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;


import org.greenrobot.eventbus.ThreadMode;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import kotlin.jvm.internal.Reflection;



/**
 * 防御视角
 */
public final class DefenderBlindSpotFragment extends Hilt_DefenderBlindSpotFragment {
    public static final int NONE;

    public CoordinatorBinding binding;
    public final Lazy viewModel$delegate;
    /**
     * Six slots indexed by group, each a dummy preview until a PokemonAdvancePreviewUpdateMessage
     * replaces it. Because it is snapshot state, changes reach the composition.
     */
    public final SnapshotStateList previewList;
    public final SnapshotStateList extraPreviews;
    /**
     * Not assigned in this class. It must be set before any UpdateThresholdMessage arrives,
     * because that handler throws while it is still null.
     */
    public MutableState<String> currentThreshold;

    static {
        NONE = 0;
    }

    public DefenderBlindSpotFragment() {
        super();
        // The lazy owner resolves to this fragment and feeds the store, creation-extras and
        // factory getters. BlindSpotViewModel itself is only created on the first getViewModel
        // call.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BlindSpotViewModel.class), new ViewModelStoreGetter(lazy, 2), new CreationExtrasGetter(lazy, 2), new ViewModelFactoryGetter(this, lazy, 2));

        this.previewList = new SnapshotStateList();
        for (int i = 0; i < 6; i++) {
            this.previewList.add(PokemonAdvancePreview.Companion.buildDummy());
        }
        this.extraPreviews = new SnapshotStateList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so messages keep arriving
        // while the view is torn down and rebuilt, for example on the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.pokedex_layout_fragment_defender_blind_spot, container, false);

        // i records which required view is being looked up, so if btn_back or compose_view is
        // missing, the exception names that resource. For example, a missing compose_view gives
        // its resource name.
        int i = R.id.btn_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (imageButton != null) {
            i = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.compose_view);
            if (composeView != null) {
                binding = new CoordinatorBinding((CoordinatorLayout) view, imageButton, composeView, 1);
                imageButton.setOnClickListener(v -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                });
                CoordinatorBinding coordinatorBinding = binding;
                Intrinsics.checkNotNull(coordinatorBinding);
                // Keeps the composition until the view tree's lifecycle owner is destroyed, rather
                // than disposing it when the view is detached from the window.
                coordinatorBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                ComposeView composeView2 = coordinatorBinding.composeView;
                composeView2.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1499021499, true, new DefenderBlindSpotContent(this, 1)));
                CoordinatorBinding rootBinding = binding;
                Intrinsics.checkNotNull(rootBinding);
                CoordinatorLayout root = rootBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so no views are held after the view is destroyed. The fragment and its
        // event subscription outlive it.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DefenderBlindSpotStarterKt.startDefenderBlindSpotCollection(this);
    }

    public final BlindSpotViewModel getViewModel() {
        return (BlindSpotViewModel) this.viewModel$delegate.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(PokemonAdvancePreviewUpdateMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The group index must be 0 to 5, because previewList.set throws for any other value. For
        // example, index 2 replaces the third slot, and then the view model recomputes from all
        // six.
        int i = message.getGroupIndex();
        PokemonAdvancePreview pokemonAdvancePreview = message.getPokemonAdvancePreview();
        this.previewList.set(i, pokemonAdvancePreview);
        getViewModel().refresh(this.previewList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateThresholdMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String value = message.getThreshold();
        MutableState<String> mutableState = this.currentThreshold;
        if (mutableState != null) {
            mutableState.setValue(value);
            BlindSpotViewModel blindSpotViewModel = getViewModel();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            // The threshold string goes into the Compose state and into the view model's
            // defaultAbilityMultiplier before the refresh, so the refresh uses the new value.
            blindSpotViewModel.defaultAbilityMultiplier = value;
            getViewModel().refresh(this.previewList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentThreshold");
            throw null;
        }
    }

}
