package app.billing2

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.prilanix.autoclicker.ui.activities.MainActivity

/**
 * Returns null when billingClient is null; otherwise suspends until the Play Billing query for
 * subscriptions completes.
 */
suspend fun MainActivity.loadSubscriptions(): PurchasesResult? {
    val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
    return billingClient?.queryPurchasesAsync(params)
}
