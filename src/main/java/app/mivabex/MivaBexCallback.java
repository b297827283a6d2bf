package app.mivabex;

import app.ui.ActionDispatcher;

import ad.l_2;

import androidx.activity.a0_2;
import androidx.activity.n_2;

import app.download.state.BillingHelper;

import com.welbetec.pokedex.ui.morecontent.mivabex.MivaBexFragment;

import nd.k_2;

/**
 * Kind 0 goes back through the activity's back-press dispatcher. Any other kind opens a new
 * billing connection.
 */
public final class MivaBexCallback extends k_2 implements md.a_2 {
    // 0: navigate back, otherwise start the billing connection
    public final int kind;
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
                // With no activity or no dispatcher, the call does nothing.
                n_2 activity = mivaBexFragment.k();
                if (activity != null) {
                    a0_2 onBackPressedDispatcher = activity.r();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.c();
                    }
                }
                return;
            }
            default: {
                // A new BillingHelper is made on every call. Kind 4 sends the result to the
                // purchase-state branch of MivaBexItemClick.
                BillingHelper billingHelper = new BillingHelper(mivaBexFragment.Q());
                MivaBexItemClick mivaBexItemClick = new MivaBexItemClick(mivaBexFragment, 4);
                billingHelper.startConnection(new ActionDispatcher(billingHelper, 26, mivaBexItemClick));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        l_2 unit = l_2.a;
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
