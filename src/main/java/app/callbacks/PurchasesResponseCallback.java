package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.List;

import app.billing.RestoreCallback;

/**
 * Kind 4: receives the owned subscriptions of the upgrade screen's purchase query, then queries
 * the owned one-time products; RestoreCallback gets both lists.
 */
public final class PurchasesResponseCallback implements PurchasesResponseListener {
    public final int kind;
    public final UpgradeActivity activity;
    public final boolean silent;

    public PurchasesResponseCallback(int kind, UpgradeActivity activity, boolean silent) {
        this.kind = kind;
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List subPurchases) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
        activity.billingClient.queryPurchasesAsync(params, new RestoreCallback(activity, subPurchases, silent));
    }
}
