/*
 * Receives the result of a purchase acknowledgement that RestoreRunnable started, ignores its
 * contents, and continues on the main thread with a PurchaseRestoreRunnable built from the
 * activity and the two flags captured when the acknowledgement was issued.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import kotlin.jvm.internal.Intrinsics;


public final class PurchaseAcknowledgedCallback implements AcknowledgePurchaseResponseListener {
    public final UpgradeActivity activity;
    public final boolean acknowledgedFlag;
    public final boolean restoringFlag;

    public PurchaseAcknowledgedCallback(UpgradeActivity upgradeActivity, boolean z, boolean z2) {
        this.activity = upgradeActivity;
        // RestoreRunnable passes its silent flag here and, as the second flag, whether the
        // purchase state was Dismissed.
        this.acknowledgedFlag = z;
        this.restoringFlag = z2;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        UpgradeActivity upgradeActivity = this.activity;
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "it");
        // runOnUiThread moves the follow-up onto the main thread whatever thread delivered the
        // response; the response code is never checked.
        upgradeActivity.runOnUiThread(new PurchaseRestoreRunnable(upgradeActivity, this.acknowledgedFlag, this.restoringFlag));
    }
}
