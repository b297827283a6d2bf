package app.download.state;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashSet;

/**
 * Owns one BillingClient bound to the activity; purchase updates from it go to PurchaseListener.
 * pendingPurchases keeps insertion order and holds no duplicates.
 */
public final class BillingHelper {
    public final Activity activity;
    public final BillingClient billingClient;
    public final LinkedHashSet pendingPurchases;

    public BillingHelper(FragmentActivity activity) {
        this.activity = activity;
        this.pendingPurchases = new LinkedHashSet();
        this.billingClient = BillingClient.newBuilder(activity).setListener(new PurchaseListener(this)).enablePendingPurchases().build();
    }

    /**
     * Consumes a purchase by its token, taken from "token" with "purchaseToken" as the fallback
     * key. consumeListener always receives a result, whichever way the consume ends.
     */
    public final void handlePurchase(Purchase purchase) {
        // Purchase.getPurchaseToken reads "token", falling back to "purchaseToken".
        String token = purchase.getPurchaseToken();
        if(token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        // The purchase is consumed so the tip can be given again; nothing else follows.
        ConsumeResponseListener consumeListener = (result, purchaseToken) -> { };
        // When the client is not ready the listener gets SERVICE_DISCONNECTED at once.
        this.billingClient.consumeAsync(consumeParams, consumeListener);
    }

    /**
     * The callback runs once the billing service is connected (see ConnectionCallback); a
     * failed connection runs nothing.
     */
    public final void startConnection(Function0 callback) {
        ConnectionCallback listener = new ConnectionCallback(callback);
        // Binds the Play Store's billing service; without a Play Store the listener gets
        // SERVICE_UNAVAILABLE at once.
        this.billingClient.startConnection(listener);
    }
}
