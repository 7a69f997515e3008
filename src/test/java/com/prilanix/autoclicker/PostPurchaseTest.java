package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.billing.UpgradeBillingCallbacks;
import prefs.AppPrefs;

import static org.robolectric.Shadows.shadowOf;

/** After an acknowledged purchase the paywall celebrates it, then completes. */
@RunWith(RobolectricTestRunner.class)
public class PostPurchaseTest {

    @Test
    public void aPurchaseOpensTheCelebrationWhoseContinueReturnsOkAfterTheFill() throws Exception {
        UpgradeActivity upgrade = UpgradePaywallTest.open(Robolectric.setupActivity(Activity.class), false);
        new UpgradeBillingCallbacks(upgrade).onAcknowledgePurchaseResponse(UpgradePaywallTest.OK);
        ShadowActivity shadowUpgrade = shadowOf(upgrade);
        UpgradePaywallTest.await(() -> shadowUpgrade.peekNextStartedActivity() != null);
        assertTrue(AppPrefs.prefs.getBoolean(UpgradePaywallTest.SUBS_FLAG, false));
        Intent celebration = shadowUpgrade.getNextStartedActivity();

        PostPurchaseActivity screen = Robolectric.buildActivity(PostPurchaseActivity.class, celebration).setup().get();
        assertEquals(upgrade.getString(R.string.postpurchase_title),
                ((TextView) screen.findViewById(R.id.postpurchase_title)).getText().toString());
        assertEquals(3, ((android.view.ViewGroup) screen.findViewById(R.id.postpurchase_channels)).getChildCount());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(upgrade.getString(R.string.postpurchase_continue),
                ((TextView) screen.findViewById(R.id.postpurchase_continue_label_full)).getText().toString());
        screen.findViewById(R.id.postpurchase_continue_container).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowUpgrade.receiveResult(celebration, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(upgrade.isFinishing());
    }
}
