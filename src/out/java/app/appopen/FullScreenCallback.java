package app.appopen;

import android.util.Log;

/**
 * Full-screen listener for an app open ad shown outside the splash.
 */
public final class FullScreenCallback extends z6.s_2 {

    public final AppOpenManager owner;

    public FullScreenCallback(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public final void a() {
        // On dismissal the ad is spent, so it is dropped and a new one is requested right away.
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.loadedAd = null;
        appOpenManager.isShowing = false;
        appOpenManager.fetchAd();
    }

    @Override
    public final void b(t1.s_2 error) {
        Log.d("AppOpenManager", "showAdIfAvailable: failed to show - " + ((String) error.c));
        AppOpenManager appOpenManager = this.owner;
        appOpenManager.loadedAd = null;
        appOpenManager.isShowing = false;
        // A failed show also consumes the ad and triggers a fresh load.
        appOpenManager.fetchAd();
    }

    @Override
    public final void c() {
        // Marks the ad as on screen so the foreground handler will not try to show a second one.
        this.owner.isShowing = true;
    }
}
