package app.base;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The base of the app's interstitial load listener.
 */
public abstract class DefaultBase extends InterstitialAdLoadCallback {

    public DefaultBase() {
        super();
    }
}
