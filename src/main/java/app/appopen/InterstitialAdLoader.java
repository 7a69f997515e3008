package app.appopen;

import android.util.Log;

import app.resources.ResourceCompat;
import app.billing2.SplashAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the shared interstitial state in step with load results and notifies the splash callback
 * when one is registered.
 */
public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("InterstitialAdHelper", "onAdFailedToLoad: " + error);
        // The cached ad is cleared and the loading flag reset so that a later request can retry.
        ResourceCompat.interstitialAd = null;
        ResourceCompat.loading = false;
        SplashAdLoadCallback splashAdLoadCallback = ResourceCompat.splashCallback;
        if (splashAdLoadCallback != null) {
            splashAdLoadCallback.onAdLoaded(false);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("InterstitialAdHelper", "Ad was loaded.");
        // The load time is recorded along with the ad, so the ad's age can be judged later.
        ResourceCompat.loadedAtMillis = System.currentTimeMillis();
        ResourceCompat.interstitialAd = interstitialAd;
        ResourceCompat.loading = false;
        SplashAdLoadCallback splashAdLoadCallback = ResourceCompat.splashCallback;
        if (splashAdLoadCallback != null) {
            splashAdLoadCallback.onAdLoaded(true);
        }
    }
}
