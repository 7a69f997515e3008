/*
 * Offers two static resource helpers and three abstract members. checkSelfPermission checks a
 * permission against this process and answers the notification permission from notification
 * settings on releases where it is not a runtime permission. getColorStateList first looks in a
 * lock-guarded cache keyed by resources and theme and reuses an entry only while configuration and
 * theme still match. On a miss it inflates the list from XML and caches it, or falls back to the
 * framework. The abstract methods take a Kotlin Continuation and are left to subclasses.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.InputEvent;

import compat.ColorStateListCache;
import compat.ColorStateListCacheEntry;
import compat.ColorStateListCacheKey;
import compat.ColorStateListInflater;
import compat.FrameworkColors;

import kotlin.coroutines.Continuation;

import java.util.WeakHashMap;

import notifications.NotificationManagerWrapper;
import notifications.NotificationSettings;

/**
 * The library part of app/resources/ResourceCompat (ResourcesCompat/ContextCompat copies); the
 * app's interstitial state is in the build.
 */
public abstract class ResourceCompat {
    /**
     * A null permission throws NullPointerException. Below API 33, POST_NOTIFICATIONS is not a
     * runtime permission, so it reports 0 (granted) when notifications are enabled and -1 (denied)
     * otherwise.
     */
    public static int checkSelfPermission(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        } else if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            // Checks against this process's own pid and uid.
            return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        } else {
            return NotificationSettings.areEnabled(new NotificationManagerWrapper(context).manager) ? 0 : -1;
        }
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Entries are grouped per Resources and Theme pair, and each group is keyed by resource
        // id.
        ColorStateListCacheKey key = new ColorStateListCacheKey(resources, theme);
        ColorStateList inflated = null;
        ColorStateList cached = null;
        synchronized (ColorStateListCache.lock) {
            SparseArray entries = (SparseArray) ColorStateListCache.entries.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListCacheEntry entry = (ColorStateListCacheEntry) entries.get(id);
                if (entry != null) {
                    // A cached list is only reused while configuration and theme still match.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        // A stale entry is removed, so this call and later ones inflate a fresh
                        // list.
                        entries.remove(id);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal typedValueHolder = ColorStateListCache.typedValue;
        // One TypedValue is kept per thread and reused, so calls on different threads do not share
        // it.
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }
        // resolveRefs true follows resource references to the final value before its type is
        // checked.
        resources.getValue(id, value, true);
        int type = value.type;
        // Plain color values are left to the framework; everything else is inflated from XML.
        if (type < 28 || type > 31) {
            // Types outside 28 to 31 (the TypedValue color-int range), such as a string pointing
            // to a color-state-list XML file, are parsed here.
            XmlResourceParser xml = resources.getXml(id);
            try {
                inflated = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
                // An inflation failure is only logged; inflated stays null and the framework
                // fallback below handles the id.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Only successful inflations are cached, together with the current configuration and theme
        // used later to judge freshness.
        if (inflated != null) {
            synchronized (ColorStateListCache.lock) {
                WeakHashMap cacheMap = ColorStateListCache.entries;
                SparseArray entries = (SparseArray) cacheMap.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cacheMap.put(key, entries);
                }
                // SparseArray.append also accepts keys out of order, so ids can be added in any
                // sequence.
                entries.append(id, new ColorStateListCacheEntry(inflated, key.resources.getConfiguration(), theme));
            }
            return inflated;
        }
        // Reached for plain color values and for failed inflations.
        return FrameworkColors.getColorStateList(resources, id, theme);
    }

    /**
     * Written in the Kotlin suspend shape: a Continuation parameter and an Object result, which
     * may be the coroutine-suspended marker.
     */
    public abstract Object queryResource(Continuation continuation);

    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object resolveUri(Uri uri, Continuation continuation);
}
