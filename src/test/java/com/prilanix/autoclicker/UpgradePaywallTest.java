package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.billing.RestoreCallback;
import app.billing.UpgradeBillingCallbacks;
import intent.IntentFactory;
import prefs.AppPrefs;

/** The paywall: Play Billing answers "unavailable" here; only the tests' own calls answer otherwise. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePaywallTest {
    static final String SUBS_FLAG = "lk32j4l23kj423lk4jlk2j4l23";
    static final String LIFETIME_FLAG = "jl345j34lk5j34lk5j43lk5j34lk5j43";
    static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    static UpgradeActivity open(Activity from, boolean fromOnboarding) {
        return Robolectric.buildActivity(UpgradeActivity.class, IntentFactory.upgradeIntent(from, fromOnboarding))
                .setup().get();
    }

    /** Runs the main looper until the condition holds (billing answers on its own threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static boolean premium() {
        SharedPreferences prefs = AppPrefs.prefs;
        return prefs.getBoolean(SUBS_FLAG, false) || prefs.getBoolean(LIFETIME_FLAG, false);
    }

    static ProductDetails details(String json) throws Exception {
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(json);
    }

    static String subscription(String id, long micros, String price, String period) {
        return "{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"t-"
                + id + "\",\"basePlanId\":\"b\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":" + micros
                + ",\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"" + period + "\"}]}]}";
    }

    static Purchase purchase() throws Exception {
        return new Purchase("{\"productId\":\"product_yearly\",\"purchaseState\":0,\"purchaseToken\":\"token\","
                + "\"acknowledged\":true}", "signature");
    }

    @Test
    public void withBillingUnavailableTheCardsShowAndNothingUnlocks() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.pro_card).performClick();
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        for (int id : new int[] {R.id.cardYearly, R.id.cardMonthly, R.id.cardLifetime}) {
            assertEquals(View.VISIBLE, upgrade.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, upgrade.findViewById(R.id.btnSkip).getVisibility());

        upgrade.findViewById(R.id.btnSubscribe).performClick();
        upgrade.findViewById(R.id.btnRestore).performClick();
        await(() -> upgrade.getString(R.string.no_purchases_to_restore).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upgrade.findViewById(R.id.btnRestore).isEnabled());
        assertFalse(premium());
    }

    @Test
    public void givenProductDetailsThePricesFillTheCards() throws Exception {
        UpgradeActivity upgrade = open(Robolectric.setupActivity(Activity.class), false);
        List<ProductDetails> subs = new ArrayList<>(Arrays.asList(
                details(subscription("product_yearly", 12_000_000L, "$12.00", "P1Y")),
                details(subscription("product_monthly", 2_000_000L, "$2.00", "P1M"))));
        new UpgradeBillingCallbacks(upgrade).onProductDetailsResponse(OK, subs);

        TextView yearly = upgrade.findViewById(R.id.tvYearlyPrice);
        await(() -> "$12.00/yr".contentEquals(yearly.getText()));
        assertEquals("$2.00/mo", ((TextView) upgrade.findViewById(R.id.tvMonthlyPrice)).getText().toString());
        assertEquals("Save 50%", ((TextView) upgrade.findViewById(R.id.tvYearlySavings)).getText().toString());
        assertEquals(View.GONE, upgrade.findViewById(R.id.shimmerLayout).getVisibility());
        assertEquals("Subscribe for $12.00", ((TextView) upgrade.findViewById(R.id.btnSubscribe)).getText().toString());
    }

    @Test
    public void onlyARestoredPurchaseUnlocksAnUnverifiedOneFails() throws Exception {
        UpgradeActivity upgrade = open(Robolectric.setupActivity(Activity.class), false);
        upgrade.onPurchasesUpdated(OK, Arrays.asList(purchase()));
        await(() -> upgrade.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(premium());

        new RestoreCallback(upgrade, Arrays.asList(purchase()), false).onQueryPurchasesResponse(OK, new ArrayList<>());
        await(() -> upgrade.isFinishing());
        assertTrue(AppPrefs.prefs.getBoolean(SUBS_FLAG, false));
        assertEquals(1, Shadows.shadowOf(upgrade).getResultCode());
    }
}
