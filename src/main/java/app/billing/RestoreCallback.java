/*
 * Handles the in-app purchase query that a restore runs and joins it with the subscription
 * purchases captured when this callback was created. Both lists go to RestoreRunnable on the main
 * thread.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class RestoreCallback implements PurchasesResponseListener {
    public final boolean flag;
    /**
     * Typed as Object and cast on use: owner must be an UpgradeActivity and target a List, or
     * onQueryPurchasesResponse throws ClassCastException.
     */
    public final Object owner;
    public final Object target;

    public RestoreCallback(Object obj, Object obj2, boolean z) {
        this.owner = obj;
        this.flag = z;
        this.target = obj2;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        UpgradeActivity upgradeActivity = (UpgradeActivity) this.owner;
        List list2 = (List) this.target;
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        Intrinsics.checkNotNullParameter(list2, "$subPurchases");
        // The billing result is never inspected; the outcome depends only on what the two lists
        // contain.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "inAppPurchases");
        upgradeActivity.runOnUiThread(new RestoreRunnable(this.flag, upgradeActivity, list2, list));
    }
}
