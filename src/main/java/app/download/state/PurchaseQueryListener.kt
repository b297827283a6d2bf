package app.download.state

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Answer of the "inapp" purchase query: true only when the store answers OK with at least one
 * completed purchase; any failure (no store, disconnected) answers false.
 */
class PurchaseQueryListener(private val callback: (Boolean) -> Any?) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        callback(
            result.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        )
    }
}
