/*
 * Runnable that records the purchase through the activity's view model and shows a "purchase
 * restored" toast only when neither alreadyOwned nor purchased is set.
 */
package app.billing;

import android.widget.Toast;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import kotlin.jvm.internal.Intrinsics;


public final class PurchaseRestoreRunnable implements Runnable {
    public final UpgradeActivity activity;
    public final boolean alreadyOwned;
    public final boolean purchased;

    public PurchaseRestoreRunnable(UpgradeActivity activity, boolean alreadyOwned, boolean purchased) {
        this.activity = activity;
        this.alreadyOwned = alreadyOwned;
        this.purchased = purchased;
    }

    @Override
    public final void run() {
        UpgradeActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        UpgradeActivity upgradeActivity = this_;
        UpgradeActivity upgradeActivity2 = upgradeActivity;
        // purchased is passed as recordPurchase's updatePrefs, so true emits Idle and false emits
        // Ready.
        upgradeActivity2.getViewModel().recordPurchase(purchased);
        // Toast flag 0 is Toast.LENGTH_SHORT.
        if (!alreadyOwned) {
            if (!purchased) {
                Toast.makeText(upgradeActivity, upgradeActivity.getString(R.string.purchase_restored), 0).show();
            }
        }
    }
}
