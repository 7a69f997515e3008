package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Mutable holder of request settings; collections are created empty and never null.
 */
public final class AdRequestConfig {

    public final HashSet keywordSet = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap mappings = new HashMap();
    public final HashSet testDeviceSet = new HashSet();
    public final Bundle customExtras = new Bundle();
    public final HashSet categorySet = new HashSet();
    /**
     * Fixed at 60000 ms, one minute.
     */
    public final int timeoutMillis = 60000;
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * -1 acts as an unset marker rather than zero retries.
     */
    public int maxRetries = -1;
    public boolean enabled;
}
