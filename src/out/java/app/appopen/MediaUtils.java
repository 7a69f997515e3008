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

import dc.IntPair;
import f2.MediaSourceFactory;
import l2.ExtractorSet;
import na.CrashReporterActivity;
import nb.KotlinIntrinsics;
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
    public static volatile MediaCache cache;
    public static final MediaUtils INSTANCE = new MediaUtils();

    /**
     * Inserts a plain-text entry under Download/AutoClicker Scripts through MediaStore; any
     * resolver failure yields null instead of an exception.
     */
    public static final Uri insertDownloadUri(Context context, String fileName) {
        Uri downloadCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        KotlinIntrinsics.checkValue(downloadCollection, "EXTERNAL_CONTENT_URI");
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("relative_path", "Download/AutoClicker Scripts");
        contentValues.put("mime_type", "text/plain");
        try {
            return context.getContentResolver().insert(downloadCollection, contentValues);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns null only when the script folder is missing and cannot be created; createNewFile
     * leaves an existing file of the same name in place.
     */
    public static final File createScriptFile(String fileName) throws IOException {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File scriptDir = new File(downloads, "AutoClicker Scripts");
        File file = null;
        if (!scriptDir.exists() && !scriptDir.mkdirs()) {
            return null;
        } else {
            // The ".txt" suffix is always appended, so a name that already ends in ".txt" gets it
            // twice.
            file = new File(scriptDir, k71.l(fileName, ".txt"));
            file.createNewFile();
            return file;
        }
    }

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
     * The inner case numbers follow Manufacturer ordinals, so reordering that enum silently
     * changes which hint each brand gets.
     */
    public static String getTutorialHint(TutorialType tutorialType) {
        switch (tutorialType.ordinal()) {
            case 0:
                switch (getDeviceBrand().ordinal()) {
                    case 0:
                        return "Look under \"Installed apps\" or \"Installed services\"";
                    case 1:
                        return "Look under \"Downloaded apps\" at the bottom of the list";
                    case 2:
                        return "Look under \"Downloaded apps\" or scroll to find it";
                    case 3:
                    case 5:
                        return "Look under \"Downloaded apps\" section";
                    case 4:
                        return "Scroll down to find \"Downloaded services\"";
                    case 6:
                        return "Look under \"Downloaded\" or \"Installed services\"";
                    case 7:
                        return "Scroll down to find Auto Clicker in the list";
                    case 8:
                        return "Look in the \"Downloaded apps\" section";
                    case 9:
                        return "Look under \"Downloaded services\"";
                    case 10:
                        return "Scroll down to find \"Downloaded apps\"";
                    case 11:
                        return "Look in the \"Downloaded\" section";
                    case 12:
                        return "Scroll down to find Auto Clicker";
                    // Ordinal 13 has no brand-specific hint and yields null.
                    case 13:
                        return null;
                    default:
                        throw new q1_2(0, 0);
                }
            case 1:
                switch (getDeviceBrand().ordinal()) {
                    case 0:
                        return "Look under \"Installed apps\" and find Auto Clicker";
                    case 1:
                        return "Find Auto Clicker in the app list and enable overlay";
                    case 2:
                        return "Scroll to find Auto Clicker in the list";
                    case 3:
                        return "Find Auto Clicker in \"Installed apps\"";
                    case 4:
                    case 7:
                    case 12:
                        return "Scroll down to find Auto Clicker";
                    case 5:
                        return "Find Auto Clicker in the app list";
                    case 6:
                        return "Look under \"Installed apps\" for Auto Clicker";
                    case 8:
                    case 11:
                        return "Find Auto Clicker in the list";
                    case 9:
                        return "Look for Auto Clicker in the list";
                    case 10:
                        return "Scroll to find Auto Clicker";
                    case 13:
                        return null;
                    default:
                        throw new q1_2(0, 0);
                }
            default:
                throw new q1_2(0, 0);
        }
    }

    /**
     * Checks run in a fixed order on the lower-cased manufacturer, and the first substring match
     * wins.
     */
    public static Manufacturer getDeviceBrand() {
        String mfr = Build.MANUFACTURER;
        KotlinIntrinsics.checkValue(mfr, "MANUFACTURER");
        String manufacturer = mfr.toLowerCase(Locale.ROOT);
        KotlinIntrinsics.checkValue(manufacturer, "toLowerCase(...)");
        if (! StringUtils.contains(manufacturer,"samsung")) {
            if (!StringUtils.contains(manufacturer,"xiaomi")) {
                if (!StringUtils.contains(manufacturer,"redmi")) {
                    // Redmi and Poco devices are reported as Xiaomi.
                    if (StringUtils.contains(manufacturer,"poco")) {
                        return Manufacturer.XIAOMI;
                    }
                    if (StringUtils.contains(manufacturer,"oneplus")) {
                        return Manufacturer.ONEPLUS;
                    }
                    if (StringUtils.contains(manufacturer,"oppo")) {
                        return Manufacturer.OPPO;
                    }
                    if (StringUtils.contains(manufacturer,"vivo")) {
                        return Manufacturer.VIVO;
                    }
                    if (StringUtils.contains(manufacturer,"realme")) {
                        return Manufacturer.REALME;
                    }
                    if (!StringUtils.contains(manufacturer,"huawei")) {
                        if (!StringUtils.contains(manufacturer,"honor")) {
                            if (StringUtils.contains(manufacturer,"google")) {
                                return Manufacturer.GOOGLE;
                            }
                            if (StringUtils.contains(manufacturer,"motorola")) {
                                return Manufacturer.MOTOROLA;
                            }
                            // The "lg" test already covers "lge", so the inner check never changes
                            // the result.
                            if (!StringUtils.contains(manufacturer,"lg")) {
                                if (!StringUtils.contains(manufacturer,"lge")) {
                                    if (StringUtils.contains(manufacturer,"sony")) {
                                        return Manufacturer.SONY;
                                    }
                                    if (StringUtils.contains(manufacturer,"asus")) {
                                        return Manufacturer.ASUS;
                                    }
                                    // HMD devices are reported as Nokia; anything unmatched falls
                                    // back to GENERIC.
                                    return StringUtils.contains(manufacturer,"nokia") ? Manufacturer.NOKIA : (StringUtils.contains(manufacturer,"hmd")) ? Manufacturer.NOKIA : Manufacturer.GENERIC;
                                }
                            }
                            return Manufacturer.LG;
                        }
                    }
                    return Manufacturer.HUAWEI;
                }
            }
            return Manufacturer.XIAOMI;
        }
        return Manufacturer.SAMSUNG;
    }

    /**
     * Returns null for GENERIC devices so callers can fall back to getGenericTutorialUrl.
     */
    public static String getTutorialUrl(TutorialType tutorialType) {
        KotlinIntrinsics.checkParameter(tutorialType, "tutorialType");
        Manufacturer brand = MediaUtils.getDeviceBrand();
        if (brand == Manufacturer.GENERIC) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder("https://media.example/api/v1/media/shared/tutorials/");
        stringBuilder.append(tutorialType.route);
        stringBuilder.append('/');
        stringBuilder.append(tutorialType.route);
        stringBuilder.append('_');
        // For example, route "x" and brand "samsung" give ".../tutorials/x/x_samsung.mp4".
        return Errors.concat(stringBuilder, brand.brandName, ".mp4");
    }

    public static String getGenericTutorialUrl(TutorialType tutorialType) {
        KotlinIntrinsics.checkParameter(tutorialType, "tutorialType");
        return "https://media.example/api/v1/media/shared/tutorials/" + tutorialType.route + "/" + tutorialType.route + "_generic.mp4";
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
            KotlinIntrinsics.checkValue(name, "optString(...)");
            String title = object.optString("title");
            long startDelay = object.optLong("startDelay");
            long scriptDelay = object.optLong("scriptDelay");
            int startDelayIndex = object.optInt("startDelayIndex");
            int scriptDelayIndex = object.optInt("scriptDelayIndex");
            String listJson = object.optString("list");
            KotlinIntrinsics.checkValue(listJson, "optString(...)");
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
    public static void logEvent(String eventName, IntPair extraParams, int flags) {
        if ((flags & 2) != 0) extraParams = null;
        try {
            FirebaseAnalytics analytics = CrashReporterActivity.analytics();

            Bundle bundle = new Bundle();
            if (extraParams != null) {
                String key = (String) extraParams.first;
                String value = (String) extraParams.second;

                KotlinIntrinsics.checkParameter(key, "key");
                KotlinIntrinsics.checkParameter(value, "value");

                bundle.putString(key, value);
            }
            h1_2 measurement = analytics.a;
            measurement.f(new r1_2(measurement, null, eventName, bundle, false));
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a player that routes media loading through the shared cache, with HTTP as the
     * upstream source.
     */
    public VideoPlayer createPlayer(Context context) {
        KotlinIntrinsics.checkParameter(context, "context");

        DefaultSourceFactory defaultFactory = new DefaultSourceFactory(context, new HttpSourceFactory());
        CachingSourceFactory cacheFactory = new CachingSourceFactory();
        cacheFactory.cache = getCache(context);
        cacheFactory.upstreamFactory = defaultFactory;
        cacheFactory.cacheFlags = 2;

        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(new DefaultSourceFactory(context), new ExtractorSet());
        mediaSourceFactory.dataSourceFactory = cacheFactory;
        android.support.v4.media.d_2 delegate = mediaSourceFactory.delegate;
        // Switching the data source factory empties the delegate's two maps so that no source
        // built by the old factory is reused.
        if (cacheFactory != (SourceFactory) delegate.e) {
            delegate.e = cacheFactory;
            ((Map) delegate.b).clear();
            ((Map) delegate.d).clear();
        }

        PlayerBuilder builder = new PlayerBuilder(context);
        // Both state checks fail if this builder has already been built once.
        KotlinIntrinsics.checkState(!builder.built);
        builder.mediaSourceSupplier = new ValueSupplier(0, mediaSourceFactory);
        KotlinIntrinsics.checkState(!builder.built);
        builder.built = true;
        return new VideoPlayer(builder);
    }

    /**
     * Double-checked locking on the volatile field makes sure only one MediaCache is ever created,
     * which matters because one directory can be opened by one cache only.
     */
    public MediaCache getCache(Context context) {
        KotlinIntrinsics.checkParameter(context, "context");
        MediaCache cache = MediaUtils.cache;
        if (cache == null) {
            synchronized (this) {
                cache = MediaUtils.cache;
                if (cache == null) {
                    File cacheDir = new File(context.getCacheDir(), "video_cache");
                    // This evictor keeps every entry, so the cache directory is never trimmed by
                    // size.
                    KeepAllEvictor evictor = new KeepAllEvictor();
                    CacheDatabase databaseProvider = new CacheDatabase(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
                    cache = MediaUtils.cache = new MediaCache(cacheDir, evictor, databaseProvider);
                }
            }
        }
        return cache;
    }

    /**
     * Reports true when any span of this URL is cached, even a partial one; errors count as not
     * cached.
     */
    public boolean isCached(Context context, String url) {
        KotlinIntrinsics.checkParameter(context, "context");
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
