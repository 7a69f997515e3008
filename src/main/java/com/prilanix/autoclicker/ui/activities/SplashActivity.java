package com.prilanix.autoclicker.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilanix.autoclicker.MyApplication;
import com.prilanix.autoclicker.ui.onboarding.welcome.WelcomeActivity;

import app.appopen.AppOpenManager;
import app.appopen.DelegatingCallback;
import app.appopen.LoadState;
import app.billing2.SplashAdLoadCallback;
import app.billing2.SplashNavigator;
import app.resources.ResourceCompat;
import kotlin.jvm.internal.Ref;
import prefs.AppPrefs;

/**
 * The launcher: a first start goes to onboarding (WelcomeActivity) until it is completed. Later it
 * shows an app-open ad, or an interstitial when none loads, and then leaves for MainActivity.
 * Premium users go on at once.
 */
public class SplashActivity extends AppCompatActivity {
    public LoadState appOpenStatus = LoadState.PENDING;
    public LoadState interstitialStatus = LoadState.PENDING;
    public boolean navigated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppPrefs.prefs.getBoolean("0nb04rd1ng_c0mpl3t3d", false)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            return;
        }
        if (AppPrefs.isPremium()) {
            launchMainActivity();
            return;
        }
        AppOpenManager appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        SplashAdLoadCallback callback = appOpenManager.showCallback = new SplashAdLoadCallback(this, 0);
        if (appOpenManager.isAdAvailable()) {
            callback.onAdLoaded(true);
        } else {
            appOpenManager.fetchAd();
        }
    }

    /** Leaves once: through the app-open ad, else the interstitial, else at once when both failed. */
    public final void evaluateNavigation() {
        if (navigated) {
            return;
        }
        AppOpenManager appOpenManager = ((MyApplication) getApplication()).appOpenManager;
        if (appOpenStatus == LoadState.LOADED && appOpenManager.loadedAd != null) {
            leave(appOpenManager);
            appOpenManager.splashActive = true;
            appOpenManager.loadedAd.setFullScreenContentCallback(new DelegatingCallback(appOpenManager, new SplashNavigator(this, 0), 0));
            appOpenManager.loadedAd.show(this);
        } else if (appOpenStatus == LoadState.FAILED && interstitialStatus == LoadState.LOADED && ResourceCompat.interstitialAd != null) {
            leave(appOpenManager);
            ResourceCompat.interstitialAd.setFullScreenContentCallback(new DelegatingCallback(new Ref.BooleanRef(), new SplashNavigator(this, 1), 1));
            ResourceCompat.interstitialAd.show(this);
        } else if (appOpenStatus == LoadState.FAILED && interstitialStatus == LoadState.FAILED) {
            leave(appOpenManager);
            launchMainActivity();
        }
    }

    private void leave(AppOpenManager appOpenManager) {
        navigated = true;
        appOpenManager.showCallback = null;
        ResourceCompat.splashCallback = null;
    }

    public final void launchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
