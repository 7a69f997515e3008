package app.billing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import billing.BillingClient;
import billing.ClientCallback;
import billing.ParamsNullCheck;
import billing.ProductDetails;
import billing.ProductDetailsParams;

import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.play_billing.c0_2;

import common.AppPrefs;

import compat.SubscriptionUpdateParams;

import java.util.ArrayList;
import java.util.List;

import support.ResultUtils;

import util.KotlinIntrinsics;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int action;
    public final UpgradeActivity activity;

    public UpgradeClickListener(UpgradeActivity upgradeActivity, int i) {
        this.action = i;
        this.activity = upgradeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                upgradeActivity.finish();
                return;
            case 1:
                int i2 = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity2 = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity2, "this$0");
                SharedPreferences sharedPreferences = AppPrefs.mPref;
                if (sharedPreferences == null) {
                    KotlinIntrinsics.throwUninitializedProperty("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("0nb04rd1ng_c0mpl3t3d", true);
                edit.apply();
                Intent intent = new Intent(upgradeActivity2, MainActivity.class);
                intent.setFlags(268468224);
                upgradeActivity2.startActivity(intent);
                upgradeActivity2.finish();
                return;
            case 2:
                int i3 = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity3 = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity3, "this$0");
                upgradeActivity3.selectProduct("product_yearly");
                return;
            case 3:
                int i4 = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity4 = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity4, "this$0");
                upgradeActivity4.selectProduct("product_monthly");
                return;
            case 4:
                int i5 = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity5 = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity5, "this$0");
                upgradeActivity5.selectProduct("product_one_time");
                return;
            case 5:
                int i6 = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity6 = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity6, "this$0");
                BillingViewModel viewModel = upgradeActivity6.getViewModel();
                PlanInfo planInfo = (PlanInfo) viewModel.productDetails.get(viewModel.selectedProductId.getValue());
                ClientCallback flowParams;
                if (planInfo != null) {
                    ProductDetails details = planInfo.productDetails;
                    if (details != null) {
                        u4_2 paramsBuilder = new u4_2();
                        paramsBuilder.K = details;
                        if (details.getOneTimeOfferDetails() != null) {
                            details.getOneTimeOfferDetails().getClass();
                            String oneTimeToken = details.getOneTimeOfferDetails().offerToken;
                            if (oneTimeToken != null) {
                                paramsBuilder.L = oneTimeToken;
                            }
                        }
                        String offerToken = planInfo.offerToken;
                        if (offerToken != null && offerToken.length() != 0) {
                            String selectedOffer = planInfo.offerToken;
                            KotlinIntrinsics.checkNotNull(selectedOffer);
                            if (TextUtils.isEmpty(selectedOffer)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.L = selectedOffer;
                        } else {
                            String baseOfferToken = planInfo.baseOfferToken;
                            if (baseOfferToken != null && baseOfferToken.length() != 0) {
                                String baseOffer = planInfo.baseOfferToken;
                                KotlinIntrinsics.checkNotNull(baseOffer);
                                if (TextUtils.isEmpty(baseOffer)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }
                                paramsBuilder.L = baseOffer;
                            }
                        }
                        Object builtDetails = paramsBuilder.K;
                        if ((ProductDetails) builtDetails == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        if (((ProductDetails) builtDetails).subscriptionOffers != null && (String) paramsBuilder.L == null) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        List paramsList = ResultUtils.listOf(new ProductDetailsParams(paramsBuilder));
                        ArrayList paramsCopy = new ArrayList(paramsList);
                        boolean hasParams = !paramsCopy.isEmpty();
                        if (!hasParams) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        paramsCopy.forEach(new ParamsNullCheck());
                        flowParams = new ClientCallback();
                        flowParams.packageNameSet = hasParams && !((ProductDetailsParams) paramsCopy.get(0)).productDetails.getPackageName().isEmpty();
                        flowParams.accountId = null;
                        flowParams.profileId = null;
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalId = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
                        updateParams.oldPurchaseToken = null;
                        updateParams.mode = 0;
                        updateParams.externalTransactionId = null;
                        flowParams.updateParams = updateParams;
                        flowParams.skuDetails = new ArrayList();
                        flowParams.vrPurchaseFlow = false;
                        flowParams.productParams = c0_2.u(paramsCopy);
                    } else {
                        flowParams = null;
                    }
                } else {
                    flowParams = null;
                }
                if (flowParams != null) {
                    BillingViewModel viewModel2 = upgradeActivity6.getViewModel();
                    Dismissed dismissed = Dismissed.INSTANCE;
                    viewModel2.purchaseState.update(dismissed);
                    BillingClient billingClient = upgradeActivity6.billingClient;
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(upgradeActivity6, flowParams);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedProperty("billingClient");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                int i7 = UpgradeActivity.unusedFlag;
                UpgradeActivity upgradeActivity7 = this.activity;
                KotlinIntrinsics.checkNotNullParameter(upgradeActivity7, "this$0");
                upgradeActivity7.queryPurchases(false);
                return;
        }
    }
}
