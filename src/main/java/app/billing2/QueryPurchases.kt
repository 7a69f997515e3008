package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.prilanix.autoclicker.ui.activities.MainActivity
import prefs.AppPrefs

/**
 * MainActivity's premium check: the owned subscriptions and one-time products set the premium
 * flags that the paywall writes, and clear them once nothing is owned. When the check turns a flag
 * on, WelcomeBackToast says so. A query that fails leaves the flags as they are.
 */
suspend fun MainActivity.queryPurchases() {
    val subscriptions = loadSubscriptions() ?: return
    val inAppProducts = loadInAppProducts() ?: return
    if (subscriptions.billingResult.responseCode != BillingClient.BillingResponseCode.OK ||
        inAppProducts.billingResult.responseCode != BillingClient.BillingResponseCode.OK
    ) {
        return
    }
    val restoredSubscription = keepOwnedFlag("lk32j4l23kj423lk4jlk2j4l23", subscriptions.purchasesList)
    val restoredProduct = keepOwnedFlag("jl345j34lk5j34lk5j43lk5j34lk5j43", inAppProducts.purchasesList)
    if (restoredSubscription || restoredProduct) {
        runOnUiThread(WelcomeBackToast(this, 0))
    }
}

/** Sets the flag to whether a purchase is owned; true when that turns it on. */
private fun keepOwnedFlag(key: String, purchases: List<Purchase>): Boolean {
    val owned = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    val wasOwned = AppPrefs.prefs.getBoolean(key, false)
    AppPrefs.prefs.edit().putBoolean(key, owned).apply()
    return owned && !wasOwned
}
