package app.appopen;

import android.util.Log;

import app.billing2.SplashAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load listener for the app open ad; both outcomes clear isLoading so a later fetchAd can start
 * another request.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager owner;

    public AdLoadCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenManager", "fetchAd: ad failed to load - " + error.getMessage());
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.isLoading = false;
        SplashAdLoadCallback splashAdLoadCallback = appOpenManager.showCallback;
        if (splashAdLoadCallback != null) {
            splashAdLoadCallback.onAdLoaded(false);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d("AppOpenManager", "fetchAd: ad loaded successfully");
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.loadedAd = appOpenAd;
        // The timestamp is what isAdAvailable measures the four-hour expiry from.
        appOpenManager.loadTimeMillis = new Date().getTime();
        appOpenManager.isLoading = false;
        SplashAdLoadCallback splashAdLoadCallback = appOpenManager.showCallback;
        if (splashAdLoadCallback != null) {
            // The splash listener, if one is registered, hears true here and false on failure.
            splashAdLoadCallback.onAdLoaded(true);
        }
    }
}
