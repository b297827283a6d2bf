package app.download.state

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Runs the callback once the billing service is connected (result OK). Any other result, such as
 * SERVICE_UNAVAILABLE with no Play Store, and a later disconnect run nothing.
 */
class ConnectionCallback(private val callback: () -> Any?) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) callback()
    }

    override fun onBillingServiceDisconnected() {}
}
