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

import q1.AppPrefs;

import w1.DefaultSourceFactory;
import w1.FileSource;
import w1.HttpSource;
import w1.HttpSourceFactory;
import w1.RequestHeaders;
import w1.SourceFactory;
import w1.SourceSpec;

import x1.CacheFiller;
import x1.CacheSink;
import x1.CachedEntry;
import x1.CachingSource;
import x1.CachingSourceFactory;
import x1.KeepAllEvictor;
import x1.MediaCache;

import z1.PlayerBuilder;
import z1.ValueSupplier;
import z1.VideoPlayer;

import kotlin.Pair;
import f2.MediaSourceFactory;
import l2.ExtractorSet;
import na.CrashReporterActivity;
import kotlin.jvm.internal.Intrinsics;
import t1.DimensionUtils;
import h8.AccessibilityChecker;
import ra.CrashReporter;
import v1.CacheDatabase;
import v4.InputValidator;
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
            MediaCache cache = INSTANCE.getCache(context);
            RequestHeaders requestHeaders = new RequestHeaders(0);
            // Connect and read timeouts are both 8000 ms.
            HttpSource httpSource = new HttpSource(null, 8000, 8000, requestHeaders);
            // Cache writes are split into fragments of at most 5242880 bytes (5 MiB) with a
            // 20480-byte write buffer.
            CacheSink cacheSink = new CacheSink(cache, 5242880L, 20480);
            CachingSource cachingSource = new CachingSource(cache, httpSource, new FileSource(false), cacheSink, 0);
            SourceSpec sourceSpec = new SourceSpec(Uri.parse(url));
            new CacheFiller(cachingSource, sourceSpec).fill();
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
            CopyOnWriteArrayList list = InputValidator.parseList(listJson);
            script = new ScriptData(name, title, startDelay, scriptDelay, startDelayIndex, scriptDelayIndex, list);
        } catch (Exception e) {
            CrashReporter.getInstance().record(e);
            AccessibilityChecker.showToast(context, R.string.something_went_wrong);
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
            MediaCache cache = getCache(context);
            Collection spans;
            // The spans are copied while the cache is locked so the emptiness check never sees a
            // concurrent change.
            synchronized (cache) {
                CachedEntry cachedContent = cache.index.get(url);
                spans = cachedContent != null && !cachedContent.spans.isEmpty() ? new TreeSet<>((Collection) cachedContent.spans) : new TreeSet<>();
            }
            cached = !spans.isEmpty();
        } catch (Exception ignored) {
        }
        return cached;
    }

}
