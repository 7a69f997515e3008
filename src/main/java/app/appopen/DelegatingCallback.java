package app.appopen;

import android.util.Log;

import app.billing2.SplashNavigator;

import app.resources.ResourceCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * One listener class serving two uses chosen by mode; target and callback are cast to different
 * types for each mode, so they must match the mode passed in.
 */
public final class DelegatingCallback extends FullScreenContentCallback {
    // 0: app open ad on splash, 1: interstitial on splash
    public final int mode;
    public final Object target;
    public final Object callback;

    public DelegatingCallback(Object target, SplashNavigator callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Mode 0 clears the splash flag as well as the ad before continuing to the next screen
        // through the callback.
        int mode = this.mode;
        Object callback = this.callback;
        Object target = this.target;
        switch (mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.loadedAd = null;
                appOpenManager.isShowing = false;
                appOpenManager.splashActive = false;
                appOpenManager.fetchAd();
                ((Function0) callback).invoke();
                return;

            case 1:
                // Mode 1 hands off to ResourceCompat.startOnce, which receives the target and the
                // callback.
                ResourceCompat.startOnce((Ref.BooleanRef) target, (Function0) callback);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        int mode = this.mode;
        Object target = this.target;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                Log.d("AppOpenManager", "showAdIfAvailable(splash): failed to show - " + error.getMessage());
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.loadedAd = null;
                appOpenManager.isShowing = false;
                appOpenManager.splashActive = false;
                appOpenManager.fetchAd();
                ((Function0) callback).invoke();
                return;

            case 1:
                Log.d("InterstitialAdHelper", "showAd(splash): failed to show - " + error.getMessage());
                // Clearing the cached interstitial before continuing stops the failed ad being
                // offered again.
                ResourceCompat.interstitialAd = null;
                ResourceCompat.startOnce((Ref.BooleanRef) target, (Function0) callback);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                ((AppOpenManager) this.target).isShowing = true;
                return;

            case 1:
                // The interstitial is cleared once it appears, since a shown ad cannot be reused.
                ResourceCompat.interstitialAd = null;
                return;
        }
    }
}
