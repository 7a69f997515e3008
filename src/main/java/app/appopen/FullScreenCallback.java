package app.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen listener for an app open ad shown outside the splash.
 */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager owner;

    public FullScreenCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // On dismissal the ad is spent, so it is dropped and a new one is requested right away.
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.loadedAd = null;
        appOpenManager.isShowing = false;
        appOpenManager.fetchAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("AppOpenManager", "showAdIfAvailable: failed to show - " + error.getMessage());
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.loadedAd = null;
        appOpenManager.isShowing = false;
        // A failed show also consumes the ad and triggers a fresh load.
        appOpenManager.fetchAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Marks the ad as on screen so the foreground handler will not try to show a second one.
        this.owner.isShowing = true;
    }
}
