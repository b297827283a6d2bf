/*
 * Sends one remote billing request and returns the Bundle that comes back. The constructor
 * captures the client, API version, purchase type, token and extras, and call() reads them, along
 * with the app's package name, when a caller or executor invokes it. The arguments go into a
 * Parcel in a fixed order, a reply Parcel comes back, and that reply is turned into a Bundle and
 * released.
 */
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.d0;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.p2_2;

import java.util.concurrent.Callable;

final public class BillingRequestCall implements Callable {
    public final BillingClient client;
    public final int apiVersion;
    public final String purchaseType;
    public final String token;
    public final Bundle extras;

    public BillingRequestCall(BillingClient client, int apiVersion, String purchaseType, String token, RequestOptions options, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.purchaseType = purchaseType;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClient client = this.client;
        int apiVersion = this.apiVersion;
        String purchaseType = this.purchaseType;
        String token = this.token;
        Bundle extras = this.extras;
        i1_2 service = client.service;
        String packageName = client.context.getPackageName();
        d0 stub = (d0) service;
        // Build a parcel with the request arguments and read a bundle back.
        Parcel data = stub.l();
        // The write order must match the order the receiving side reads, so adding, removing or
        // swapping a write shifts how every later value is read.
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(purchaseType);
        data.writeString(token);
        data.writeString(null);
        int flag = p2_2.a;
        // Writing 1 ahead of the bundle's contents follows the AIDL convention for a non-null
        // parcelable; extras is serialized directly, so a null extras throws NullPointerException
        // here.
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = stub.o(data, 8);
        Bundle bundle = (Bundle) p2_2.a(reply, Bundle.CREATOR);
        // The Bundle is read out before the reply is recycled, because a recycled Parcel must not
        // be read again.
        reply.recycle();
        return bundle;
    }
}
