package app.billing2;

import android.content.Context;
import android.util.Log;

import app.appopen.InterstitialAdLoader;
import app.appopen.LoadState;
import app.resources.ResourceCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prilanix.autoclicker.ui.activities.SplashActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ad load result on the splash screen. Case 0 is the app-open ad and any other value is the
 * interstitial. Both record their state and then re-check navigation.
 */
public final class SplashAdLoadCallback {
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    public final void onAdLoaded(boolean success) {
        switch (caseIndex) {
            case 0:
                SplashActivity splash = this.activity;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                Log.d("SplashActivity", "App-open load result: " + success);
                splash.appOpenStatus = success ? LoadState.LOADED : LoadState.FAILED;
                // The interstitial is used as a fallback only while the splash is still showing.
                if (!success && !splash.navigated) {
                    if (ResourceCompat.isInterstitialFresh()) {
                        Log.d("SplashActivity", "App-open failed, interstitial already cached — adopting it");
                        splash.interstitialStatus = LoadState.LOADED;
                    } else {
                        Log.d("SplashActivity", "App-open failed, starting interstitial load");
                        // The callback is registered before the load starts, so a result that
                        // arrives during the load still reaches the splash.
                        SplashAdLoadCallback interstitialCallback = ResourceCompat.splashCallback = new SplashAdLoadCallback(splash, 1);
                        if (ResourceCompat.isInterstitialFresh()) {
                            interstitialCallback.onAdLoaded(true);
                        }
                        Context appContext = splash.getApplication().getApplicationContext();
                        Context appCtxRef = new WeakReference<Context>(appContext).get();
                        if (appCtxRef != null && !ResourceCompat.isInterstitialFresh()) {
                            try {
                                // The loading flag stops a second load from starting while one is
                                // already running.
                                if (!ResourceCompat.loading) {
                                    ResourceCompat.loading = true;
                                    InterstitialAd.load(appCtxRef, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoader());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }
                // Runs on every result, including success, so the splash can move on once both
                // states are settled.
                splash.evaluateNavigation();
                break;
            default:
                SplashActivity splashActivity = this.activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Log.d("SplashActivity", "Interstitial load result: " + success);
                splashActivity.interstitialStatus = success ? LoadState.LOADED : LoadState.FAILED;
                splashActivity.evaluateNavigation();
                break;
        }
    }
}
