package com.welbetec.pokedex.ui.battleinfo.attackerblindspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.n1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.a1_2;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import blindspotui.AttackerBlindSpotContent;
import app.pokedex.compose.BlindSpotLifecycleJob;

import checks.Intrinsics;

import com.bumptech.glide.c_2;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.UpdateThresholdMessage;
import com.welbetec.pokedex.viewmodel.BlindSpotViewModel;

import compat.FlowCompat;

import compose.Composables;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import app.databinding.CoordinatorBinding;

import dispatch.MainDispatcherLoader;

import eventbus.EventBus;
import eventbus.Subscribe;

import helpers.ViewFinder;

import lazy.Lazy;

import app.dynamicfeature.ui.ClickListener;

import app.moves.BlindSpotListLoader;

import org.greenrobot.eventbus.ThreadMode;

import reflection.Reflection;

import scheduling.DefaultScheduler;

import scopes.BundleUtils;

import snapshots.SettingItemList;

import state.MutableState;

import app.download.state.UiUtils;

/**
 * Threshold updates arrive through EventBus between registration in B and unregistration in D.
 */
public final class AttackerBlindSpotFragment extends Hilt_AttackerBlindSpotFragment {
    public CoordinatorBinding binding;
    public final a1_2 viewModel;
    public final SettingItemList pendingSelections = new SettingItemList();
    /**
     * Passed to BlindSpotListLoader as the target for each reload.
     */
    public final SettingItemList results = new SettingItemList();
    public MutableState currentThreshold;

    public AttackerBlindSpotFragment() {
        Lazy ownerLazy = FlowCompat.lazy(7, new h1_2(2, this));
        viewModel = c_2.s(this, Reflection.getOrCreateKotlinClass(BlindSpotViewModel.class), new ViewModelStoreGetter(ownerLazy, 1), new CreationExtrasGetter(ownerLazy, 1), new ViewModelFactoryGetter(this, ownerLazy, 1));
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        // Must stay paired with the unregister in D. EventBus throws on a second registration and
        // otherwise keeps a reference to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.pokedex_layout_fragment_attacker_blind_spot, group, false);
        // id tracks the lookup in progress, so the exception names the first missing view.
        int id = R.id.btn_back;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.btn_back);
        if (imageButton != null) {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(inflate, R.id.compose_view);
            if (composeView != null) {
                this.binding = new CoordinatorBinding((CoordinatorLayout) inflate, imageButton, composeView, 0);
                imageButton.setOnClickListener(new ClickListener(3, this));
                CoordinatorBinding coordinatorBinding = this.binding;
                Intrinsics.checkNotNull(coordinatorBinding);
                coordinatorBinding.composeView.setViewCompositionStrategy(n1_2.l);
                coordinatorBinding.composeView.setContent(Composables.composableLambda(105109389, new AttackerBlindSpotContent(this, 1), true));
                CoordinatorBinding coordinatorBinding2 = this.binding;
                Intrinsics.checkNotNull(coordinatorBinding2);
                CoordinatorLayout root = coordinatorBinding2.root;
                Intrinsics.checkNotNullExpressionValue("binding.root", root);
                return root;
            }
        }
        // Reached when either required child is absent. The message gives that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void D() {
        this.N = true;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void E() {
        this.N = true;
        // Binding is cleared here, so it is non-null only between onCreateView and this call.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        ViewFinder.launch(UiUtils.getLifecycleScope(this), null, 0, new BlindSpotLifecycleJob(this, null), 3);
    }

    public final BlindSpotViewModel getBlindSpotViewModel() {
        return (BlindSpotViewModel) this.viewModel.getValue();
    }

    /**
     * Delivered on the main thread, so the Compose state write below happens there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateThresholdMessage updateThresholdMessage) {
        Intrinsics.checkNotNullParameter("message", updateThresholdMessage);
        String threshold = updateThresholdMessage.getThreshold();
        MutableState mutableState = this.currentThreshold;
        // A message that arrives before currentThreshold is assigned throws here, and nothing is
        // updated.
        if (mutableState == null) {
            Intrinsics.throwUninitializedProperty("currentThreshold");
            throw null;
        }
        mutableState.setValue(threshold);
        BlindSpotViewModel blindSpotViewModel = getBlindSpotViewModel();
        Intrinsics.checkNotNullParameter("<set-?>", threshold);
        // Set before the reload is launched, so the new job starts with the updated value.
        blindSpotViewModel.defaultMultiplier = threshold;
        BlindSpotViewModel blindSpotViewModel2 = getBlindSpotViewModel();
        CoroutineScope scope = BundleUtils.getViewModelScope(blindSpotViewModel2);
        DefaultScheduler defaultDispatcher = Dispatchers.defaultDispatcher;
        // Each message starts another job in the view model scope on the main dispatcher, writing
        // into results.
        ViewFinder.launch(scope, MainDispatcherLoader.dispatcher, 0, new BlindSpotListLoader(blindSpotViewModel2, this.results, null), 2);
    }
}
