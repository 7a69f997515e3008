package app.resources;

import app.billing2.SplashAdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public abstract class ResourceCompat {
    public static long lastCheckMillis;
    public static InterstitialAd cache;
    public static boolean loading;
    public static SplashAdLoadCallback sessionStore;

    public static boolean isCacheFresh() {
        // The cached entry is considered valid for one hour.
        return cache != null && System.currentTimeMillis() - lastCheckMillis < 3600000L;
    }

    public static final void startOnce(Ref.BooleanRef started, Function0 exitAction) {
        if (!started.element) {
            started.element = true;
            exitAction.invoke();
        }
    }
}
