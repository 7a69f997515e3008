package app.billing2;

import app.billing.UpgradeBillingCallbacks;

import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.google.android.gms.internal.ads.z40;
import com.google.android.gms.internal.play_billing.c0_2;

import h.r0_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Billing setup listener. Case 0 serves MainActivity and every other value serves UpgradeActivity.
 * Any response code other than 0 (OK) is ignored.
 */
public final class BillingResultListener implements i5.d_2 {
    public final int caseIndex;
    public final h.m_2 target;

    public BillingResultListener(h.m_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    public final void a(i5.i_2 billingResult) {
        switch (caseIndex) {
            case 0:
                nb.a_2.p(billingResult, "billingResult");
                if (billingResult.a == 0) {
                    MainActivity activity = (MainActivity) this.target;
                    // Starts the billing work in the activity's lifecycle scope, so it is
                    // cancelled when the activity is destroyed.
                    nb.a_2.L(m8.b0_2.i(activity), null, 0, new LifecycleBillingStarter(activity, null), 3);
                }
                break;
            default:
                nb.a_2.p(billingResult, "result");
                if (billingResult.a == 0) {
                    UpgradeActivity activity = (UpgradeActivity) this.target;
                    int unusedFlag = UpgradeActivity.unusedFlag;
                    r0_2 payload = new r0_2();
                    Iterable productIds = (Iterable) activity.getProductIdList().c;
                    // Builds one subscription-type product entry for each configured id.
                    ArrayList products = new ArrayList(ec.j_2.j0(productIds));
                    Iterator it = productIds.iterator();
                    while (it.hasNext()) {
                        z40 productDetailsPayload = new z40();
                        productDetailsPayload.J = (String) it.next();
                        productDetailsPayload.K = "subs";
                        products.add(productDetailsPayload.a());
                    }
                    payload.H(products);
                    // An empty or unset product list is rejected before the query is made.
                    if (((c0_2) payload.K) == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    i5.u_2 params = new i5.u_2(payload);
                    i5.c_2 billingClient = activity.billingClient;
                    if (billingClient == null) {
                        nb.a_2.a0("billingClient");
                        throw null;
                    }
                    billingClient.e(params, new UpgradeBillingCallbacks(activity));
                    // Refreshes the owned purchases alongside the product details query.
                    activity.queryPurchases(true);
                    break;
                }
                break;
        }
    }
}
