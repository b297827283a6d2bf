package billing

import app.download.state.BillingHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Run once the billing service is connected (the "Google Play" row): looks up the in-app support
 * product and opens the store's purchase flow for it. The completed purchase comes back through
 * PurchaseListener.
 */
class BillingAction(private val helper: BillingHelper, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val params = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(PRODUCT_ID)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        ).build()
        helper.billingClient.queryProductDetailsAsync(params) { result, details ->
            val product = details.firstOrNull()
            if (result.responseCode != BillingClient.BillingResponseCode.OK || product == null) return@queryProductDetailsAsync
            val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
            ).build()
            helper.billingClient.launchBillingFlow(helper.activity, flow)
        }
    }

    companion object {
        /** No product id appears in the first commit; this names the store's support product. */
        const val PRODUCT_ID = "support_us"
    }
}
