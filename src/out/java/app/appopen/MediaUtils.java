package app.appopen;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.q1_2;

import app.dispatch.CompatApi;
import app.util.text.StringUtils;

import com.prilanix.autoclicker.R;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import prefs.AppPrefs;

import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import w1.RequestHeaders;
import androidx.media3.datasource.DataSpec;

import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CachedContent;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;

import kotlin.Pair;
import na.CrashReporterActivity;
import kotlin.jvm.internal.Intrinsics;
import util.DimensionUtils;
import util.ContextUtils;
import crash.CrashReporter;
import app.autoclicker.util.InputValidator;
import app.script.ScriptData;
import unnamed.Errors;

/**
 * Holds one lazily built media cache for the process, shared by the player and by background
 * prefetching.
 */
public final class MediaUtils {
    /**
     * Reads the whole URL through a caching source so later playback can be served from disk;
     * every failure is swallowed.
     */
    public static final void cacheVideo(Context context, String url) {
        try {
            SimpleCache cache = INSTANCE.getCache(context);
            RequestHeaders requestHeaders = new RequestHeaders(0);
            // Connect and read timeouts are both 8000 ms.
            DefaultHttpDataSource httpSource = new DefaultHttpDataSource(null, 8000, 8000, requestHeaders);
            // Cache writes are split into fragments of at most 5242880 bytes (5 MiB) with a
            // 20480-byte write buffer.
            CacheDataSink cacheSink = new CacheDataSink(cache, 5242880L, 20480);
            CacheDataSource cachingSource = new CacheDataSource(cache, httpSource, new FileDataSource(false), cacheSink, 0);
            DataSpec dataSpec = new DataSpec(Uri.parse(url));
            new CacheWriter(cachingSource, dataSpec).cache();
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Missing keys fall back to optString/optLong/optInt defaults. Any parse failure is recorded,
     * shows a toast and returns null.
     */
    public static ScriptData parseScript(Context context, String json) {
        ScriptData script;
        try {
            JSONObject object = new JSONObject(json);
            String name = object.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            String title = object.optString("title");
            long startDelay = object.optLong("startDelay");
            long scriptDelay = object.optLong("scriptDelay");
            int startDelayIndex = object.optInt("startDelayIndex");
            int scriptDelayIndex = object.optInt("scriptDelayIndex");
            String listJson = object.optString("list");
            Intrinsics.checkNotNullExpressionValue(listJson, "optString(...)");
            CopyOnWriteArrayList list = InputValidator.fromJson(listJson);
            script = new ScriptData(name, title, startDelay, scriptDelay, startDelayIndex, scriptDelayIndex, list);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            ContextUtils.showToast(context, R.string.something_went_wrong);
            script = null;
        }
        return script;
    }

    /**
     * Flag bit 2 drops extraParams; analytics errors never reach the caller.
     */
    public static void logEvent(String eventName, Pair extraParams, int flags) {
        if ((flags & 2) != 0) extraParams = null;
        try {
            FirebaseAnalytics analytics = CrashReporterActivity.analytics();

            Bundle bundle = new Bundle();
            if (extraParams != null) {
                String key = (String) extraParams.first;
                String value = (String) extraParams.second;

                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");

                bundle.putString(key, value);
            }
            h1_2 measurement = analytics.a;
            measurement.f(new r1_2(measurement, null, eventName, bundle, false));
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports true when any span of this URL is cached, even a partial one; errors count as not
     * cached.
     */
    public boolean isCached(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean cached = false;
        try {
            SimpleCache cache = getCache(context);
            Collection spans;
            // The spans are copied while the cache is locked so the emptiness check never sees a
            // concurrent change.
            synchronized (cache) {
                CachedContent cachedContent = cache.index.get(url);
                spans = cachedContent != null && !cachedContent.spans.isEmpty() ? new TreeSet<>((Collection) cachedContent.spans) : new TreeSet<>();
            }
            cached = !spans.isEmpty();
        } catch (Exception ignored) {
        }
        return cached;
    }

}
