/*
 * Runs one of two no-argument actions for a MivaBexFragment, picked by the kind set at
 * construction. Kind 0 sends a back press to the hosting activity. Any other kind opens a billing
 * connection, queries in-app purchases and hands the answer through PurchaseQueryListener to a
 * MivaBexItemClick of kind 4, which updates the fragment's purchase state. MivaBexScreen builds
 * both kinds and keeps them in its composer slots.
 */
package app.mivabex;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.download.state.PurchaseQueryListener;
import com.android.billingclient.api.QueryPurchasesParams;

import app.download.state.BillingHelper;

import com.welbetec.pokedex.ui.morecontent.mivabex.MivaBexFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MivaBexCallback extends Lambda implements Function0 {
    // 0: navigate back, otherwise start the billing connection
    public final int kind;
    /**
     * Held for the callback's whole lifetime; the fragment's activity is read only when an action
     * runs, not at construction.
     */
    public final MivaBexFragment fragment;

    public MivaBexCallback(MivaBexFragment mivaBexFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = mivaBexFragment;
    }

    public final void perform() {
        MivaBexFragment mivaBexFragment = this.fragment;
        switch (kind) {
            case 0: {
                FragmentActivity activity = mivaBexFragment.getActivity();
                // A detached fragment has no activity, so the back action then does nothing
                // instead of failing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            default: {
                // A new BillingHelper is made on every call. Kind 4 sends the result to the
                // purchase-state branch of MivaBexItemClick.
                BillingHelper billingHelper = new BillingHelper(mivaBexFragment.requireActivity());
                MivaBexItemClick mivaBexItemClick = new MivaBexItemClick(mivaBexFragment, 4);
                // Once connected, the "inapp" purchases are queried and their answer goes to kind 4.
                billingHelper.startConnection(() -> {
                    billingHelper.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchaseQueryListener(mivaBexItemClick));
                    return Unit.INSTANCE;
                });
                return;
            }
        }
    }

    /**
     * Both branches run perform, which does the kind split itself, and then return Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
