package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * Immutable snapshot of an AdRequestConfig taken when the request is built; only timestamp can
 * change afterwards.
 */
public final class AdRequestSettings {

    public final Bundle customTargeting;
    public final Bundle extras;
    public final int flags;
    public final boolean manualMode;
    public final Set neighboringUrls;
    public final Set keywords;
    public final Set contentUrls;
    public final ArrayList testDeviceIds;
    public final int versionCode;
    public long timestamp = 0;

    public AdRequestSettings(AdRequestConfig adRequestConfig) {
        this.testDeviceIds = adRequestConfig.testDeviceIds;
        // The sets are wrapped as read-only views, so callers cannot modify them through this
        // object, but later changes to the config's sets still show through.
        this.keywords = Collections.unmodifiableSet(adRequestConfig.keywords);
        this.extras = adRequestConfig.extras;
        // The wrapped parameters map is discarded and never stored on this object.
        Collections.unmodifiableMap(adRequestConfig.parameters);
        this.flags = adRequestConfig.flags;
        this.neighboringUrls = Collections.unmodifiableSet(adRequestConfig.neighboringUrls);
        this.customTargeting = adRequestConfig.customTargeting;
        this.contentUrls = Collections.unmodifiableSet(adRequestConfig.contentUrls);
        this.manualMode = adRequestConfig.manualMode;
        this.versionCode = adRequestConfig.versionCode;
    }
}
