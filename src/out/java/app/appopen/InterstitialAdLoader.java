package app.appopen;

import android.util.Log;

import app.base.DefaultBase;
import app.resources.InterstitialAdStore;
import l7.LoadedInterstitial;
import app.billing2.SplashAdLoadCallback;
import z6.AdLoadError;

/**
 * Keeps the shared interstitial state in step with load results and notifies the splash callback
 * when one is registered.
 */
public final class InterstitialAdLoader extends DefaultBase {
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Log.d("InterstitialAdHelper", "onAdFailedToLoad: " + error);
        // The cached ad is cleared and the loading flag reset so that a later request can retry.
        InterstitialAdStore.cache = null;
        InterstitialAdStore.loading = false;
        SplashAdLoadCallback splashAdLoadCallback = InterstitialAdStore.sessionStore;
        if (splashAdLoadCallback != null) {
            splashAdLoadCallback.onAdLoaded(false);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedInterstitial interstitialAd = (LoadedInterstitial) obj;
        Log.d("InterstitialAdHelper", "Ad was loaded.");
        // The load time is recorded along with the ad, so the ad's age can be judged later.
        InterstitialAdStore.lastCheckMillis = System.currentTimeMillis();
        InterstitialAdStore.cache = interstitialAd;
        InterstitialAdStore.loading = false;
        SplashAdLoadCallback splashAdLoadCallback = InterstitialAdStore.sessionStore;
        if (splashAdLoadCallback != null) {
            splashAdLoadCallback.onAdLoaded(true);
        }
    }
}
