package app.core;

import wrappers.PackageInfoSource;
import wrappers.PackageInfoSources;

public final class PlayStoreVersionCheck {
    public final MeasurementApp app;

    public PlayStoreVersionCheck(MeasurementHost host) {
        this.app = host.app;
    }

    /**
     * True only when the Play Store package can be read and its versionCode is at least the
     * threshold below; any failure counts as incompatible.
     */
    public final boolean isPlayStoreCompatible() {
        MeasurementApp app = this.app;
        int versionCode;
        try {
            PackageInfoSource packageInfoSource = PackageInfoSources.forContext(app.context);
            // With no package source there is nothing to query, so the check logs and answers
            // false instead of throwing.
            if (packageInfoSource == null) {
                MeasurementLogger logger = app.logger;
                MeasurementApp.checkInitialized(logger);
                logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageInfoSource.getPackageInfo("com.android.vending", 128).versionCode;
        } catch (Exception e) {
            MeasurementLogger logger = app.logger;
            MeasurementApp.checkInitialized(logger);
            logger.verbose.logWithArg(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;
    }
}
