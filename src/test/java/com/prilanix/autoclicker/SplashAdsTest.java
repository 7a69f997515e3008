package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.appopen.LoadState;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {

    @Before
    public void onboardingDone() {
        AppPrefs.prefs.edit().putBoolean("0nb04rd1ng_c0mpl3t3d", true).commit();
    }

    @Test
    public void noFillStartFallsBackToTheInterstitialAndReachesMainActivityOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadState.FAILED, splash.appOpenStatus);
        assertEquals(LoadState.FAILED, splash.interstitialStatus);
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void premiumStartSkipsTheAds() {
        AppPrefs.prefs.edit().putBoolean("lk32j4l23kj423lk4jlk2j4l23", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadState.PENDING, splash.appOpenStatus);
        assertEquals(LoadState.PENDING, splash.interstitialStatus);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
