/*
 * Holds static state for one interstitial ad, shared across the process: the loaded ad, its load
 * time, a loading flag and a splash callback. isInterstitialFresh checks these fields, and
 * startOnce runs an action at most once per shared flag.
 */
package app.resources;

import app.billing2.SplashAdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public abstract class ResourceCompat {
    public static long loadedAtMillis;
    public static InterstitialAd interstitialAd;
    public static boolean loading;
    public static SplashAdLoadCallback splashCallback;

    public static boolean isInterstitialFresh() {
        // A loaded interstitial is considered valid for one hour.
        return interstitialAd != null && System.currentTimeMillis() - loadedAtMillis < 3600000L;
    }

    /**
     * The flag is set before the action runs, so an action that calls startOnce again with the
     * same flag does not run twice, and an action that throws still leaves the flag set.
     */
    public static final void startOnce(Ref.BooleanRef started, Function0 action) {
        if (!started.element) {
            started.element = true;
            action.invoke();
        }
    }
}
