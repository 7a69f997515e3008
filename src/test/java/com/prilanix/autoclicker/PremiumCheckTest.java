package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.*;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.billing2.BillingResultListener;
import prefs.AppPrefs;

/** MainActivity's premium check: Play Billing is unavailable here unless a test answers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumCheckTest {

    @Test
    public void withBillingUnavailableTheFlagsStayAndNothingShows() throws Exception {
        AppPrefs.prefs.edit().putBoolean(UpgradePaywallTest.LIFETIME_FLAG, true).apply();
        Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(AppPrefs.prefs.getBoolean(UpgradePaywallTest.LIFETIME_FLAG, false));
        assertFalse(AppPrefs.prefs.getBoolean(UpgradePaywallTest.SUBS_FLAG, false));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anOwnedSubscriptionSetsItsFlagAndWelcomesBackOnce() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.billingClient = new OwnedSubscription(UpgradePaywallTest.purchase());
        new BillingResultListener(main, 0).onBillingSetupFinished(UpgradePaywallTest.OK);
        UpgradePaywallTest.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(main.getString(R.string.welcome_back_we_ve_restored), ShadowToast.getTextOfLatestToast());
        assertTrue(AppPrefs.prefs.getBoolean(UpgradePaywallTest.SUBS_FLAG, false));
        assertFalse(AppPrefs.prefs.getBoolean(UpgradePaywallTest.LIFETIME_FLAG, false));

        new BillingResultListener(main, 0).onBillingSetupFinished(UpgradePaywallTest.OK);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Answers the purchase queries with one owned subscription; everything else does nothing. */
    static final class OwnedSubscription extends BillingClient {
        final Purchase subscription;
        int queries;

        OwnedSubscription(Purchase subscription) {
            this.subscription = subscription;
        }

        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> owned = new ArrayList<>();
            // MainActivity asks for the subscriptions first, then the one-time products.
            if (queries++ % 2 == 0) {
                owned.add(subscription);
            }
            listener.onQueryPurchasesResponse(UpgradePaywallTest.OK, owned);
        }
        @Override public int getConnectionState() { return 2; }
        @Override public BillingResult isFeatureSupported(String f) { return null; }
        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) { return null; }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return null; }
        @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return null; }
        @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return null; }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { }
        @Override public void endConnection() { }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { }
        @Override public void queryPurchasesAsync(String t, PurchasesResponseListener l) { }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { }
        @Override public void startConnection(BillingClientStateListener l) { }
        @Override public boolean isReady() { return true; }
    }
}
