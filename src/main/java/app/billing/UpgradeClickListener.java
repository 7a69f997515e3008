/*
 * A single click listener serves several upgrade-screen controls, with behaviour chosen by the
 * action code fixed at construction. Code 0 closes the screen. Code 1 marks onboarding done in
 * AppPrefs and restarts MainActivity as a fresh task. Codes 2 to 4 select the yearly, monthly or
 * one-time product. Code 5 builds billing parameters from the selected plan and launches the
 * purchase flow. Any other code starts a purchase query through queryPurchases(false). Only code 5
 * touches BillingViewModel state directly. It looks up the PlanInfo stored under selectedProductId
 * and sets the purchase state to Dismissed before launching. If no plan or product details exist,
 * the click does nothing.
 */
package app.billing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;


public final class UpgradeClickListener implements View.OnClickListener {
    /**
     * Action codes: 0 close, 1 skip to MainActivity, 2 yearly, 3 monthly, 4 one-time, 5 purchase,
     * anything else query purchases.
     */
    public final int action;
    public final UpgradeActivity activity;

    public UpgradeClickListener(UpgradeActivity upgradeActivity, int action) {
        this.action = action;
        this.activity = upgradeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpgradeActivity upgradeActivity = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                // Only this activity is finished; nothing is written to preferences.
                upgradeActivity.finish();
                return;
            case 1:
                UpgradeActivity upgradeActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity2, "this$0");
                // AppPrefs.mPref must be set up before this click, or an
                // UninitializedPropertyAccessException is thrown.
                SharedPreferences sharedPreferences = AppPrefs.mPref;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("0nb04rd1ng_c0mpl3t3d", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
                Intent intent = new Intent(upgradeActivity2, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so pressing
                // back in MainActivity does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                upgradeActivity2.startActivity(intent);
                upgradeActivity2.finish();
                return;
            case 2:
                UpgradeActivity upgradeActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity3, "this$0");
                // These literal ids go to selectProduct; the purchase action later looks up
                // viewModel.productDetails by the selected id, so an id with no stored plan makes
                // that action do nothing.
                upgradeActivity3.selectProduct("product_yearly");
                return;
            case 3:
                UpgradeActivity upgradeActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity4, "this$0");
                upgradeActivity4.selectProduct("product_monthly");
                return;
            case 4:
                UpgradeActivity upgradeActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity5, "this$0");
                upgradeActivity5.selectProduct("product_one_time");
                return;
            case 5:
                UpgradeActivity upgradeActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity6, "this$0");
                BillingViewModel viewModel = upgradeActivity6.getViewModel();
                // A missing plan or a plan without ProductDetails leaves flowParams null, and the
                // click then returns without feedback.
                PlanInfo planInfo = (PlanInfo) viewModel.productDetails.get(viewModel.selectedProductId.getValue());
                BillingFlowParams flowParams;
                if (planInfo != null) {
                    ProductDetails details = planInfo.productDetails;
                    if (details != null) {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(details);
                        String offerToken = planInfo.offerToken;
                        // The discounted offerToken takes priority when non-empty, then
                        // baseOfferToken; for example, offerToken "" with a non-empty
                        // baseOfferToken uses the base token, and if both are empty no offer token
                        // is set.
                        if (offerToken != null && offerToken.length() != 0) {
                            String selectedOffer = planInfo.offerToken;
                            Intrinsics.checkNotNull(selectedOffer);
                            paramsBuilder.setOfferToken(selectedOffer);
                        } else {
                            String baseOfferToken = planInfo.baseOfferToken;
                            if (baseOfferToken != null && baseOfferToken.length() != 0) {
                                String baseOffer = planInfo.baseOfferToken;
                                Intrinsics.checkNotNull(baseOffer);
                                paramsBuilder.setOfferToken(baseOffer);
                            }
                        }
                        // The flow always carries exactly one product.
                        List paramsList = CollectionsKt.listOf(paramsBuilder.build());
                        flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
                    } else {
                        flowParams = null;
                    }
                } else {
                    flowParams = null;
                }
                if (flowParams != null) {
                    BillingViewModel viewModel2 = upgradeActivity6.getViewModel();
                    Dismissed dismissed = Dismissed.INSTANCE;
                    // The state becomes Dismissed before launchBillingFlow, so it is already set
                    // when any result of the flow is handled.
                    viewModel2.purchaseState.setValue(dismissed);
                    BillingClient billingClient = upgradeActivity6.billingClient;
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(upgradeActivity6, flowParams);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                UpgradeActivity upgradeActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(upgradeActivity7, "this$0");
                // Every action code outside 0 to 5 lands here and starts a purchase query with
                // false.
                upgradeActivity7.queryPurchases(false);
                return;
        }
    }
}
