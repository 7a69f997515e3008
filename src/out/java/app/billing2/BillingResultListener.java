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
        }
    }
}
