package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import adcheck.AdLoadStackChecker;
import app.dispatch.VersionComparator;
import com.google.android.gms.ads.RequestConfiguration;

public final class AdRequestFactory {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    /**
     * Builds the parcel sent for one load: merges per-request settings with the shared
     * RequestConfiguration from AdsCoordinator.
     */
    public static AdRequestParcel buildRequest(final Context context, AdRequestSettings adRequestSettings) {
        Set keywordSet = adRequestSettings.keywords;
        // An empty keyword set becomes null, not an empty list.
        List keywords = !keywordSet.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywordSet)) : null;
        AdsCoordinator coordinator = AdsCoordinator.getInstance();
        RequestConfiguration requestConfiguration = (RequestConfiguration) coordinator.requestConfig;
        AdLoadStackChecker stackChecker = ClientInstances.instance.adLoadStackChecker;
        String deviceId = AdLoadStackChecker.getDeviceId(context);
        boolean isTestDevice = false;
        // Test-device status holds if the device id appears in either the request's list or the
        // global config list.
        if (adRequestSettings.testDeviceIds.contains(deviceId)) {
            isTestDevice = true;
        } else {
            if (new ArrayList(requestConfiguration.testDeviceIds).contains(deviceId)) {
                isTestDevice = true;
            }
        }
        AdRequestSettings builder = adRequestSettings;
        String name = AdMobAdapter.class.getName();
        Bundle bundle = builder.networkExtras.getBundle(name);
        boolean isDesignedForFamily = builder.designedForFamilies;
        String currentTime2 = null;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // Walks the current stack to name the class just above the SDK loader frame.
            int i = 0;
            // Looks for the class that called one of the SDK's loadAd methods
            while (true) {
                // Stops one short of the end because the match reads the next frame.
                if (i + 1 >= stackTraceElements.length) break;
                StackTraceElement stackTraceElement = stackTraceElements[i];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())) {
                    if (AdLoadStackChecker.LOADER_CLASS_1.equalsIgnoreCase(className) ||
                            AdLoadStackChecker.LOADER_CLASS_2.equalsIgnoreCase(className) ||
                            AdLoadStackChecker.LOADER_CLASS_3.equalsIgnoreCase(className) ||
                            AdLoadStackChecker.LOADER_CLASS_4.equalsIgnoreCase(className) ||
                            AdLoadStackChecker.LOADER_CLASS_5.equalsIgnoreCase(className) ||
                            AdLoadStackChecker.LOADER_CLASS_6.equalsIgnoreCase(className)
                    ) {
                        // The next frame is the one that called loadAd.
                        currentTime2 = stackTraceElements[i + 1].getClassName();
                        break;
                    }
                }
                i++;
            }
            if (packageName != null) {
                // Shortens the package name to its first three parts
                StringTokenizer t = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (t.hasMoreElements()) {
                    sb.append(t.nextToken());
                    // Keeps at most three dot-separated parts, so "com.example.app.feature"
                    // becomes "com.example.app".
                    for (int j = 2; j > 0 && t.hasMoreElements(); j--) {
                        sb.append(".").append(t.nextToken());
                    }
                    packageName = sb.toString();
                }
                // A caller inside the app's own package is not reported
                if (currentTime2 != null && currentTime2.contains(packageName)) {
                    currentTime2 = null;
                }
            } else {
                // Without a package name there is nothing to compare against, so the caller is not
                // reported.
                currentTime2 = null;
            }
        }

        RequestConfiguration config = (RequestConfiguration) AdsCoordinator.getInstance().requestConfig;
        // The stricter of the two values wins: request 1 and config 2 give 2.
        int maxAdCount = Math.max(builder.contentRating, config.contentRating);
        // The null slot is sorted first by the comparator, so the config value is normally chosen;
        // a missing agent becomes "".
        String[] strArr = new String[]{
            null,
            config.requestAgent != null ? config.requestAgent : ""
        };
        
        
        String requestAgent = Collections.max(Arrays.asList(strArr), new VersionComparator(3));
        ArrayList categoryExclusions = new ArrayList(builder.categoryExclusions);
        // Argument order must match the constructor exactly; several neighbouring ints and lists
        // are easy to swap.
        return new AdRequestParcel(
            8,
            -1,
            bundle,
            -1,
            keywords,
            isTestDevice,
            maxAdCount,
            false,
            null,
            null,
            null,
            null,
            builder.networkExtras,
            builder.publisherExtras,
            Collections.unmodifiableList(new ArrayList(builder.testDevices)),
            null,
            currentTime2,
            isDesignedForFamily,
            null,
            config.requestType,
            requestAgent,
            categoryExclusions,
            builder.verticalTarget,
            null,
            config.orientation.value,
            builder.requestTimeoutMillis
        );
    }
}
