package app.appopen;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.fq0;

/**
 * The mediation part (mode 2) of app/appopen/DelegatingCallback: Google Mobile Ads internals.
 * The splash modes 0 and 1 are in the build.
 */
public final class DelegatingCallback extends FullScreenContentCallback {
    // 2: mediation adapter listener
    public final int mode;
    public final Object target;
    public final Object callback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object callback = this.callback;
        switch (mode) {
            default:
                ((fq0) ((MediationInterstitialListener) callback)).b();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Mode 2 has no case here, so show failures from the mediation adapter are not forwarded.
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object callback = this.callback;
        switch (mode) {
            default:
                ((fq0) ((MediationInterstitialListener) callback)).m();
                return;
        }
    }

    /**
     * Mediation constructor; it always sets mode 2 so the dismissed, failed-to-show and showed
     * callbacks route to the adapter listener.
     */
    public DelegatingCallback(AbstractAdViewAdapter target, MediationInterstitialListener callback) {
        mode = 2;
        this.target = target;
        this.callback = callback;
    }
}
