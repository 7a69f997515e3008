package app.appopen;

import android.util.Log;

import app.billing2.SplashNavigator;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.fq0;

import app.resources.ResourceCompat;

/**
 * One listener class serving three uses chosen by mode; target and callback are cast to different
 * types for each mode, so they must match the mode passed in.
 */
public final class DelegatingCallback extends z6.s_2 {
    // 0: app open ad on splash, 1: interstitial on splash, 2: mediation adapter listener
    public final int mode;
    public final Object target;
    public final Object callback;

    public DelegatingCallback(Object target, SplashNavigator callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void a() {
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
                ((mc.a_2) callback).d();
                return;

            case 1:
                // Mode 1 hands off to ResourceCompat.startOnce, which receives the target and the
                // callback.
                ResourceCompat.startOnce((nc.n_2) target, (mc.a_2) callback);
                return;

            default:
                ((fq0) ((m7.j_2) callback)).b();
                return;
        }
    }

    @Override
    public final void b(t1.s_2 error) {
        int mode = this.mode;
        Object target = this.target;
        Object callback = this.callback;
        // Mode 2 has no case here, so show failures from the mediation adapter are not forwarded.
        switch (mode) {
            case 0:
                Log.d("AppOpenManager", "showAdIfAvailable(splash): failed to show - " + (String) error.c);
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.loadedAd = null;
                appOpenManager.isShowing = false;
                appOpenManager.splashActive = false;
                appOpenManager.fetchAd();
                ((mc.a_2) callback).d();
                return;

            case 1:
                Log.d("InterstitialAdHelper", "showAd(splash): failed to show - " + (String) error.c);
                // Clearing the cached interstitial before continuing stops the failed ad being
                // offered again.
                ResourceCompat.cache = null;
                ResourceCompat.startOnce((nc.n_2) target, (mc.a_2) callback);
                return;
        }
    }

    @Override
    public final void c() {
        int mode = this.mode;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                ((AppOpenManager) this.target).isShowing = true;
                return;

            case 1:
                // The interstitial is cleared once it appears, since a shown ad cannot be reused.
                ResourceCompat.cache = null;
                return;

            default:
                ((fq0) ((m7.j_2) callback)).m();
                return;
        }
    }

    /**
     * Mediation constructor; it always sets mode 2 so a, b and c route to the adapter listener.
     */
    public DelegatingCallback(AbstractAdViewAdapter target, m7.j_2 callback) {
        mode = 2;
        this.target = target;
        this.callback = callback;
    }
}
