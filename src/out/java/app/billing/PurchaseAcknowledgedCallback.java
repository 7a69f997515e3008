package app.billing;

import billing.BillingResult;
import billing.ResultListener;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import util.KotlinIntrinsics;

public final class PurchaseAcknowledgedCallback implements ResultListener {
    public final UpgradeActivity activity;
    public final boolean acknowledgedFlag;
    public final boolean restoringFlag;

    public PurchaseAcknowledgedCallback(UpgradeActivity upgradeActivity, boolean z, boolean z2) {
        this.activity = upgradeActivity;
        this.acknowledgedFlag = z;
        this.restoringFlag = z2;
    }

    @Override
    public final void onPurchaseAcknowledged(BillingResult billingResult) {
        int i = UpgradeActivity.unusedFlag;
        UpgradeActivity upgradeActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "it");
        upgradeActivity.runOnUiThread(new PurchaseRestoreRunnable(upgradeActivity, this.acknowledgedFlag, this.restoringFlag));
    }
}
