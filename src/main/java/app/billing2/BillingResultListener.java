package app.billing2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.UpgradeBillingCallbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Billing setup listener. Case 0 serves MainActivity and every other value serves UpgradeActivity.
 * Any response code other than 0 (OK) is ignored.
 */
public final class BillingResultListener implements BillingClientStateListener {
    public final int caseIndex;
    public final AppCompatActivity target;

    public BillingResultListener(AppCompatActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    MainActivity activity = (MainActivity) this.target;
                    // Starts the billing work in the activity's lifecycle scope, so it is
                    // cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleBillingStarter(activity, null));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "result");
                if (billingResult.getResponseCode() == 0) {
                    UpgradeActivity activity = (UpgradeActivity) this.target;
                    QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
                    Iterable productIds = activity.getViewModel().subscriptionIds;
                    // Builds one subscription-type product entry for each configured id.
                    ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
                    Iterator it = productIds.iterator();
                    while (it.hasNext()) {
                        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                        product.setProductId((String) it.next());
                        product.setProductType("subs");
                        products.add(product.build());
                    }
                    queryBuilder.setProductList(products);
                    // An empty or unset product list is rejected before the query is made.
                    if (products.isEmpty()) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    QueryProductDetailsParams params = queryBuilder.build();
                    BillingClient billingClient = activity.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    billingClient.queryProductDetailsAsync(params, new UpgradeBillingCallbacks(activity));
                    // Refreshes the owned purchases alongside the product details query.
                    activity.queryPurchases(true);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
