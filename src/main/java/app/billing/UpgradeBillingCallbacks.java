/*
 * One object serves three callbacks for UpgradeActivity. The product details response receives the
 * subscription details and starts a second query for the one-time products listed in the view
 * model's oneTimeIds. That query's result goes to InAppDetailsListener together with the
 * subscription list. The acknowledgement response records a purchase with true. Any activity
 * result ends onboarding through completeOnboarding. None of the callbacks inspects its result
 * code, so each runs its follow-up even on failure.
 */
package app.billing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callbacks.InAppDetailsListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class UpgradeBillingCallbacks implements ActivityResultCallback, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    public final UpgradeActivity activity;

    public UpgradeBillingCallbacks(UpgradeActivity upgradeActivity) {
        this.activity = upgradeActivity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        UpgradeActivity upgradeActivity = this.activity;
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        // The billing result is ignored, so the in-app query is built even when the subscription
        // query failed.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "subDetails");
        QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
        Iterable productIds = upgradeActivity.getViewModel().oneTimeIds;
        // collectionSizeOrDefault sizes the list from oneTimeIds when it is a Collection and falls
        // back to 10 otherwise.
        ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        Iterator it = productIds.iterator();
        while (it.hasNext()) {
            String productId = (String) it.next();
            QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
            product.setProductId(productId);
            // "inapp" is the Play Billing product type for one-time purchases, as opposed to
            // subscriptions.
            product.setProductType("inapp");
            products.add(product.build());
        }
        queryBuilder.setProductList(products);
        // An empty oneTimeIds throws IllegalArgumentException inside this callback and no query is
        // sent.
        if (!products.isEmpty()) {
            QueryProductDetailsParams params = queryBuilder.build();
            BillingClient billingClient = upgradeActivity.billingClient;
            if (billingClient != null) {
                // The subscription details list and the activity are passed on to
                // InAppDetailsListener.
                billingClient.queryProductDetailsAsync(params, new InAppDetailsListener(list, 17, upgradeActivity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        } else {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        UpgradeActivity upgradeActivity = this.activity;
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "it");
        // Records the purchase with true whether or not the acknowledgement succeeded.
        upgradeActivity.getViewModel().recordPurchase(true);
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        UpgradeActivity upgradeActivity = this.activity;
        Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // The returned result is not examined; any return from the launched activity completes
        // onboarding.
        upgradeActivity.completeOnboarding();
    }
}
