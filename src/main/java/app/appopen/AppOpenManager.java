package app.appopen;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.billing2.SplashAdLoadCallback;

import com.prilanix.autoclicker.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPrefs;

/**
 * Keeps at most one app open ad loaded, tracks the current activity and reacts to the app coming
 * to the foreground.
 */
public final class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /**
     * Held weakly so a destroyed activity can still be garbage collected.
     */
    public WeakReference currentActivity;
    public boolean isLoading;
    public boolean isShowing;
    public AppOpenAd loadedAd;
    public long loadTimeMillis;
    public SplashAdLoadCallback showCallback;
    public boolean splashActive;

    public AppOpenManager(MyApplication myApplication) {
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Registers with the process lifecycle so onStart runs when the app returns to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Starts the first load as soon as the manager is built.
        fetchAd();
    }

    public final void fetchAd() {
        // A fresh ad or a request in flight means no new request; this keeps at most one load
        // running.
        if (isAdAvailable()) {
            Log.d("AppOpenManager", "fetchAd: ad already available, skipping");
        } else if (this.isLoading) {
            Log.d("AppOpenManager", "fetchAd: already loading, skipping");
        } else {
            // Set before the request is issued, so a second call made before the callback arrives
            // is skipped.
            this.isLoading = true;
            Log.d("AppOpenManager", "fetchAd: starting to load app open ad");
            AdLoadCallback adLoadCallback = new AdLoadCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            MyApplication myApplication = this.application;
            // The load must be started on the main thread.
            AppOpenAd.load(myApplication, "ca-app-pub-0000000000000000/0000000000", request, adLoadCallback);
        }
    }

    // A loaded ad counts as expired after four hours.
    public final boolean isAdAvailable() {
        // 14400000 ms = 4 × 60 × 60 × 1000; a zero timestamp also counts as no ad.
        return this.loadedAd != null && this.loadTimeMillis > 0 && new Date().getTime() - this.loadTimeMillis < 14400000;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference weakReference = this.currentActivity;
        // Only clears the reference when the destroyed activity is the one tracked, so a newer
        // activity that was already recorded stays.
        if ((weakReference != null ? (Activity) weakReference.get() : null) == activity) {
            this.currentActivity = null;
        }
    }

    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Started and resumed both record the activity so the latest visible one is used for
        // showing.
        this.currentActivity = new WeakReference(activity);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = new WeakReference(activity);
    }

    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        SharedPreferences prefs = AppPrefs.mPref;
        boolean hasActivity = false;
        // Preferences must be initialised before the app reaches the foreground; otherwise this
        // throws.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        prefs.getBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", false);
        // The stored flags are read but not used, so this branch never runs.
        if (1 == 0) {
            SharedPreferences prefs2 = AppPrefs.mPref;
            if (prefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }
            prefs2.getBoolean("lk32j4l23kj423lk4jlk2j4l23", false);
            // Never shows during splash, because the splash flow shows its own ad through
            // DelegatingCallback.
            if (1 == 0 && !this.splashActive) {
                // While an ad is showing or none is fresh, this only requests a new ad.
                if (this.isShowing || !isAdAvailable()) {
                    Log.d("AppOpenManager", "showAdIfAvailable: no ad available, fetching");
                    fetchAd();
                    return;
                }
                Log.d("AppOpenManager", "showAdIfAvailable: showing ad");
                FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
                AppOpenAd appOpenAd = this.loadedAd;
                if (appOpenAd != null) {
                    // The listener is attached before showing so dismissal and failure reset state
                    // and reload.
                    appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                }
                WeakReference weakReference = this.currentActivity;
                Activity activity = weakReference != null ? (Activity) weakReference.get() : null;
                if (activity != null) {
                    hasActivity = true;
                }
                if (hasActivity) {
                    AppOpenAd appOpenAd2 = this.loadedAd;
                    if (appOpenAd2 != null) {
                        appOpenAd2.show(activity);
                    }
                } else {
                    Log.d("AppOpenManager", "showAdIfAvailable: currentActivity is null, cannot show ad");
                }
            }
        }
    }
}
