package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class TrackingHelper {
    public final MeasurementApp appMeasurer;

    /**
     * On the worker thread, turns the bundle into a path plus query string and stores it with the
     * current time; an empty bundle or a disabled app stores nothing.
     */
    public final void recordScreenUrl(String str, Bundle bundle) {
        MeasurementApp app = this.appMeasurer;
        WorkScheduler scheduler = app.scheduler;
        MeasurementApp.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (!app.isDisabled()) {
            String url = null;
            if (!bundle.isEmpty()) {
                // A null or empty path becomes "auto", e.g. {a=1} gives "auto?a=1".
                if (str == null || str.isEmpty()) {
                    str = "auto";
                }
                Uri.Builder path = new Uri.Builder().path(str);
                for (String key : bundle.keySet()) {
                    // getString gives null for values that are not strings.
                    path.appendQueryParameter(key, bundle.getString(key));
                }
                url = path.build().toString();
            }
            if (!TextUtils.isEmpty(url)) {
                MeasurementPrefs prefs = app.prefs;
                MeasurementApp.checkStarted(prefs);
                prefs.deepLinkUrl.set(url);
                MeasurementApp.checkStarted(prefs);
                app.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                prefs.deepLinkTimestamp.set(currentTimeMillis);
            }
        }
    }

    public TrackingHelper(MeasurementApp app) {
        this.appMeasurer = app;
    }

    public TrackingHelper(MeasurementApp app, int i) {
        this.appMeasurer = app;
    }

    /**
     * True only when appId is empty and level 3 logging is on; otherwise false even with no id.
     */
    public final boolean isAppIdMissing() {
        MeasurementApp app = this.appMeasurer;
        if (TextUtils.isEmpty(app.appId)) {
            MeasurementLogger logger = app.logger;
            MeasurementApp.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStoredTimestamp() {
        MeasurementPrefs prefs = this.appMeasurer.prefs;
        MeasurementApp.checkStarted(prefs);
        // A timestamp of 0 or below means none was stored.
        if (prefs.deepLinkTimestamp.get() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Due when the time since the stored timestamp exceeds the deepLinkExpiry setting, e.g. stored
     * 1000, now 5000 and expiry 3000 gives elapsed 4000, so it is due.
     */
    public final boolean isUploadDue() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        MeasurementApp app = this.appMeasurer;
        app.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs prefs = app.prefs;
        MeasurementApp.checkStarted(prefs);
        long elapsed = currentTimeMillis - prefs.deepLinkTimestamp.get();
        ConfigFlag flag = MeasurementFlags.deepLinkExpiry;
        if (elapsed > app.config.getLong(null, flag)) {
            return true;
        }
        return false;
    }
}
