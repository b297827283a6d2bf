/*
 * Screen that shows attacker blind-spot results in Compose inside a coordinator layout with a back
 * button. A threshold picked in ThresholdFragment arrives as an UpdateThresholdMessage on the main
 * thread. The handler writes it into the Compose state and the view model's defaultMultiplier,
 * then asks the view model to refresh. The Compose lists and the threshold state are fields of the
 * fragment, so they survive view recreation, while the binding lives only as long as the view.
 */
package com.welbetec.pokedex.ui.battleinfo.attackerblindspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import blindspotui.AttackerBlindSpotContent;
import app.pokedex.compose.BlindSpotLifecycleJob;

import kotlin.jvm.internal.Intrinsics;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.UpdateThresholdMessage;
import com.welbetec.pokedex.viewmodel.BlindSpotViewModel;

import app.databinding.CoordinatorBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

/**
 * Threshold updates arrive through EventBus between registration in onCreate and unregistration in onDestroy.
 */
public final class AttackerBlindSpotFragment extends Hilt_AttackerBlindSpotFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public CoordinatorBinding binding;
    public final Lazy viewModel;
    /**
     * Snapshot lists, so Compose readers recompose when their contents change.
     */
    public final SnapshotStateList pendingSelections = new SnapshotStateList();
    public final SnapshotStateList results = new SnapshotStateList();
    /**
     * Must be set before any threshold message arrives, because onReceiveMessage throws when it is
     * unset.
     */
    public MutableState currentThreshold;

    public AttackerBlindSpotFragment() {
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        // Built lazily on the first getBlindSpotViewModel call, through getters that share
        // ownerLazy, which resolves to this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BlindSpotViewModel.class), new ViewModelStoreGetter(ownerLazy, 1), new CreationExtrasGetter(ownerLazy, 1), new ViewModelFactoryGetter(this, ownerLazy, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must stay paired with the unregister in onDestroy. EventBus throws on a second registration and
        // otherwise keeps a reference to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.pokedex_layout_fragment_attacker_blind_spot, group, false);
        // id tracks which view is being looked up, so the exception below names the first missing
        // one; for example, it names compose_view when only the back button is found.
        int id = R.id.btn_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (imageButton != null) {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.compose_view);
            if (composeView != null) {
                this.binding = new CoordinatorBinding((CoordinatorLayout) inflate, imageButton, composeView, 0);
                // Sends the press through the back dispatcher so it behaves like system back; it
                // does nothing once the fragment is detached.
                imageButton.setOnClickListener(v -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                });
                CoordinatorBinding coordinatorBinding = this.binding;
                Intrinsics.checkNotNull(coordinatorBinding);
                // The composition is disposed when the view tree lifecycle is destroyed, which
                // matches the binding being cleared in onDestroyView.
                coordinatorBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                coordinatorBinding.composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(105109389, true, new AttackerBlindSpotContent(this, 1)));
                CoordinatorBinding coordinatorBinding2 = this.binding;
                Intrinsics.checkNotNull(coordinatorBinding2);
                CoordinatorLayout root = coordinatorBinding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // Reached only when a required child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after its view is destroyed.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new BlindSpotLifecycleJob is started for each created view, with this fragment passed
        // in.
        new BlindSpotLifecycleJob(this).start();
    }

    public final BlindSpotViewModel getBlindSpotViewModel() {
        return (BlindSpotViewModel) this.viewModel.getValue();
    }

    /**
     * MAIN delivery means the Compose state and the view model field are written on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateThresholdMessage updateThresholdMessage) {
        Intrinsics.checkNotNullParameter(updateThresholdMessage, "message");
        // For example, picking "1/2" in ThresholdFragment arrives here as "1/2" and becomes both
        // the shown threshold and defaultMultiplier.
        String threshold = updateThresholdMessage.getThreshold();
        MutableState mutableState = this.currentThreshold;
        if (mutableState == null) {
            Intrinsics.throwUninitializedProperty("currentThreshold");
            throw null;
        }
        mutableState.setValue(threshold);
        getBlindSpotViewModel().defaultMultiplier = threshold;
        // Each message starts another load in the view model scope. The attacker has no team, so
        // refresh gets no abilities and loads by the picked types; the collector writes it into
        // results.
        getBlindSpotViewModel().refresh(new SnapshotStateList());
    }
}
