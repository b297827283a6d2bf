package app.download.state;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingClient;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingServiceConnection;
import app.billing.ConsumeTask;
import app.billing.PurchasesReceiver;

import callbacks.FailureCallback;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.t_2;

import events.ServiceHolder;

import functions.Function0;

import java.util.LinkedHashSet;
import java.util.List;

import logging.EventFactory;

import org.json.JSONObject;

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
        this.billingClient = new BillingClient(activity, new PurchaseListener(this));
    }

    /**
     * Consumes a purchase by its token, taken from "token" with "purchaseToken" as the fallback
     * key. consumeListener always receives a result, whichever way the consume ends.
     */
    public final void handlePurchase(Purchase purchase) {
        JSONObject json = purchase.c;
        String token = json.optString("token", json.optString("purchaseToken"));
        if(token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        androidx.emoji2.text.s_2 consumeParams = new androidx.emoji2.text.s_2(2);
        consumeParams.l = token;
        androidx.fragment.app.f_2 consumeListener = new androidx.fragment.app.f_2(purchase, 2, this);
        BillingClient client = this.billingClient;
        // When the client is not ready, no consume is attempted and the listener gets DISCONNECTED
        // at once.
        if(!client.isReady()) {
            ServiceHolder logger = client.eventHolder;
            BillingResult result = BillingResults.DISCONNECTED;
            logger.log(EventFactory.create(2, 4, result));
            consumeListener.a(result, consumeParams.l);
            return;
        }
        // The consume gets a 30000 ms (30 s) timeout, after which FailureCallback runs. A null
        // return means the task never started, so the client's disconnected result is reported
        // instead.
        if(client.executeWithTimeout(new ConsumeTask(client, consumeParams, consumeListener, 1), 30000L, new FailureCallback(client, consumeListener, consumeParams, 3), client.getHandler()) == null) {
            BillingResult result = client.getDisconnectedResult();
            client.eventHolder.log(EventFactory.create(25, 4, result));
            consumeListener.a(result, consumeParams.l);
        }
    }

    /**
     * connectionState 1 means connecting and 3 means closed for good. After a failed bind it is
     * set back to 0. Every path calls onSetupFinished once, except a successful bind, which
     * reports later through BillingServiceConnection.
     */
    public final void startConnection(Function0 callback) {
        ConnectionCallback listener = new ConnectionCallback(callback);
        BillingClient client = this.billingClient;
        if(client.isReady()) {
            t_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.eventHolder.logSimple(EventFactory.createSimple(6));
            listener.onSetupFinished(BillingResults.OK);
            return;
        }
        int status = client.connectionState;
        if(status == 1) {
            t_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            ServiceHolder logger = client.eventHolder;
            BillingResult result = BillingResults.CONNECTING;
            logger.log(EventFactory.create(37, 6, result));
            listener.onSetupFinished(result);
            return;
        }
        if(status == 3) {
            t_2.e("BillingClient", "Client was already closed and can\'t be reused. Please create another instance.");
            ServiceHolder logger = client.eventHolder;
            BillingResult result = BillingResults.DISCONNECTED;
            logger.log(EventFactory.create(38, 6, result));
            listener.onSetupFinished(result);
            return;
        }
        // Set to connecting before registering and binding, so an overlapping call takes the
        // status == 1 branch instead of binding twice.
        client.connectionState = 1;
        ServiceHolder holder = client.serviceHolder;
        holder.getClass();
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchasesReceiver receiver = (PurchasesReceiver)holder.receiver;
        Context context = (Context)holder.context;
        // The flag keeps the receiver from being registered a second time when setup runs again
        // after a failure.
        if(!receiver.registered) {
            // API 33 added the registerReceiver overload that takes export flags; older releases
            // only have the two-argument form.
            if(Build.VERSION.SDK_INT >= 33) {
                androidx.compose.ui.platform.i_2.r(context, ((PurchasesReceiver)receiver.serviceHolder.receiver), filter);
            }
            else {
                context.registerReceiver(((PurchasesReceiver)receiver.serviceHolder.receiver), filter);
            }
            receiver.registered = true;
        }
        t_2.d("BillingClient", "Starting in-app billing setup.");
        client.serviceConnection = new BillingServiceConnection(client, listener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Limits resolution to services in the Play Store package.
        intent.setPackage("com.android.vending");
        List services = client.context.getPackageManager().queryIntentServices(intent, 0);
        // From here on status holds the error code reported below
        if(services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = ((ResolveInfo)services.get(0)).serviceInfo;
            if(serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String name = serviceInfo.name;
                // Binds only when the resolved service really belongs to com.android.vending and
                // has a class name.
                if("com.android.vending".equals(packageName) && name != null) {
                    ComponentName componentName = new ComponentName(packageName, name);
                    Intent bindIntent = new Intent(intent);
                    bindIntent.setComponent(componentName);
                    bindIntent.putExtra("playBillingLibraryVersion", client.playBillingLibraryVersion);
                    // Flag 1 is Context.BIND_AUTO_CREATE. On success the listener is not called
                    // here; the service connection reports the outcome.
                    if(client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                        t_2.d("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    t_2.e("BillingClient", "Connection to Billing service is blocked.");
                    status = 39;
                }
                else {
                    t_2.e("BillingClient", "The device doesn\'t have valid Play Store.");
                    status = 40;
                }
            }
            else {
                status = 1;
            }
        }
        else {
            status = 41;
        }
        // Reset to 0, not 3, so a later startConnection can try again.
        client.connectionState = 0;
        t_2.d("BillingClient", "Billing service unavailable on device.");
        ServiceHolder logger = client.eventHolder;
        BillingResult result = BillingResults.SERVICE_UNAVAILABLE;
        logger.log(EventFactory.create(status, 6, result));
        listener.onSetupFinished(result);
    }
}
