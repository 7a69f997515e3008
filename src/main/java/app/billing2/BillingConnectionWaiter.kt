package app.billing2

import com.prilanix.autoclicker.ui.activities.MainActivity

/**
 * Suspends for as long as queryPurchases does; no connection state is checked here.
 */
suspend fun MainActivity.waitForBillingConnection() {
    queryPurchases()
}
