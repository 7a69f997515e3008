/*
 * Settles a purchase restore on the main thread. Unless running silently it first re-enables the
 * button held in firstOptionView. It then picks the first non-pending purchase from the in-app and
 * subscription lists. An unacknowledged purchase is acknowledged, and the flow continues in
 * PurchaseAcknowledgedCallback. An already acknowledged purchase is recorded in the view model at
 * once. Toasts appear only on non-silent runs, and the restored toast only when the purchase state
 * is not Dismissed.
 */
package app.billing;

import android.widget.Toast;

import app.ui.binding.ModeViewBinding;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class RestoreRunnable implements Runnable {
    public final UpgradeActivity activity;
    public final List inAppPurchases;
    /**
     * When true, the button is not re-enabled and no toast is shown; the purchase itself is
     * handled the same way.
     */
    public final boolean silent;
    public final List subPurchases;

    public RestoreRunnable(boolean z, UpgradeActivity upgradeActivity, List list, List list2) {
        this.silent = z;
        this.activity = upgradeActivity;
        this.subPurchases = list;
        this.inAppPurchases = list2;
    }

    @Override
    public final void run() {
        UpgradeActivity upgradeActivity = this.activity;
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        List list = this.subPurchases;
        Intrinsics.checkNotNullParameter(list, "$subPurchases");
        List list2 = this.inAppPurchases;
        Intrinsics.checkNotNullParameter(list2, "$inAppPurchases");
        boolean z = this.silent;
        // binding must be initialized before a non-silent run reaches this point; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (!z) {
            ModeViewBinding modeViewBinding = upgradeActivity.binding;
            if (modeViewBinding != null) {
                ((MaterialButton) modeViewBinding.firstOptionView).setEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // First purchase whose state is not 4.
        Iterator it = CollectionsKt.plus((Iterable) list2, (Iterable) list).iterator();
        // The search walks in-app purchases first, then subscriptions, so an in-app purchase wins;
        // for example, given a pending in-app purchase and a purchased subscription, the
        // subscription is chosen, and if every entry is pending next ends up null.
        Object next;
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((Purchase) next).getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        Purchase purchase = (Purchase) next;
        if (purchase != null) {
            // Whether the state is Dismissed is read once here. UpgradeClickListener sets
            // Dismissed right before launching a billing flow. The value goes both to
            // recordPurchase and to the acknowledgement callback.
            boolean z2 = upgradeActivity.getViewModel().purchaseStateFlow.getValue() instanceof Dismissed;
            // An unacknowledged purchase is acknowledged first, and recording it is left to the
            // acknowledgement callback chain.
            if (!purchase.isAcknowledged()) {
                String token = purchase.getPurchaseToken();
                if (token != null) {
                    AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                    params.setPurchaseToken(token);
                    BillingClient billingClient = upgradeActivity.billingClient;
                    if (billingClient != null) {
                        billingClient.acknowledgePurchase(params.build(), new PurchaseAcknowledgedCallback(upgradeActivity, z, z2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    // A purchase with no token throws IllegalArgumentException on the main thread
                    // instead of being acknowledged.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            } else {
                // Already acknowledged purchases are recorded at once; the toast (duration 0, a
                // short toast) appears only when the run is neither silent nor in the Dismissed
                // state.
                upgradeActivity.getViewModel().recordPurchase(z2);
                if (!z && !z2) {
                    Toast.makeText(upgradeActivity, upgradeActivity.getString(R.string.purchase_restored), 0).show();
                }
            }
        } else if (!z) {
            // Reached when no purchase qualifies, including when every purchase is still pending;
            // only non-silent runs tell the user.
            Toast.makeText(upgradeActivity, upgradeActivity.getString(R.string.no_purchases_to_restore), 0).show();
        }
    }
}
