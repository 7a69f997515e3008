package app.billing;

import billing.BillingClient;
import billing.BillingResult;
import billing.ProductList;
import billing.ProductListener;
import billing.ResultListener;

import callbacks.DataStoreHolder;

import collections.CollectionSizes;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.google.android.gms.internal.ads.z40;
import com.google.android.gms.internal.play_billing.c0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import query.QueryParamsBuilder;

import result.ActivityResult;
import result.ResultCallback;

import util.KotlinIntrinsics;

public final class UpgradeBillingCallbacks implements ResultCallback, ResultListener, ProductListener {
    public final UpgradeActivity activity;

    public UpgradeBillingCallbacks(UpgradeActivity upgradeActivity) {
        this.activity = upgradeActivity;
    }

    @Override
    public final void onProducts(BillingResult billingResult, List list) {
        int i = UpgradeActivity.unusedFlag;
        UpgradeActivity upgradeActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        KotlinIntrinsics.checkNotNullParameter(list, "subDetails");
        QueryParamsBuilder queryBuilder = new QueryParamsBuilder();
        Iterable iterable = (Iterable) upgradeActivity.getViewModel().oneTimeIds;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String productId = (String) it.next();
            z40 product = new z40();
            product.J = productId;
            product.K = "inapp";
            arrayList.add(product.a());
        }
        queryBuilder.setProductList(arrayList);
        if (((c0_2) queryBuilder.productList) != null) {
            ProductList productList = new ProductList(queryBuilder);
            BillingClient billingClient = upgradeActivity.billingClient;
            if (billingClient != null) {
                billingClient.queryProductDetails(productList, new DataStoreHolder(list, 17, upgradeActivity));
            } else {
                KotlinIntrinsics.throwUninitializedProperty("billingClient");
                throw null;
            }
        } else {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
    }

    @Override
    public final void onPurchaseAcknowledged(BillingResult billingResult) {
        int i = UpgradeActivity.unusedFlag;
        UpgradeActivity upgradeActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "it");
        upgradeActivity.getViewModel().recordPurchase(true);
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = UpgradeActivity.unusedFlag;
        UpgradeActivity upgradeActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(upgradeActivity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(activityResult, "it");
        upgradeActivity.completeOnboarding();
    }
}
