package callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DispatchRunnable;

/**
 * Kind 17: receives the one-time products' details, adds them to the subscriptions' details it
 * was given and hands all of them to the upgrade screen (DispatchRunnable kind 27).
 */
public final class InAppDetailsListener implements ProductDetailsResponseListener {
    public final List subDetails;
    public final int kind;
    public final UpgradeActivity activity;

    public InAppDetailsListener(List subDetails, int kind, UpgradeActivity activity) {
        this.subDetails = subDetails;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List inAppDetails) {
        List allDetails = new ArrayList(subDetails);
        allDetails.addAll(inAppDetails);
        activity.runOnUiThread(new DispatchRunnable(activity, 27, allDetails));
    }
}
