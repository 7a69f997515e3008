package app.appopen;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import app.dispatch.CompatApi;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import util.DimensionUtils;
import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Window layout params for the overlay's control bar and its points, and the tutorial videos:
 * their URLs, the brand hint and a player that reads through one lazily built media cache. The
 * class's other members stay in the src/out copy of this file until their jobs are joined.
 */
public final class MediaUtils {
    public static volatile SimpleCache cache;
    public static final MediaUtils INSTANCE = new MediaUtils();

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
                        throw new NoWhenBranchMatchedException();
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
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Checks run in a fixed order on the lower-cased manufacturer, and the first substring match
     * wins.
     */
    public static Manufacturer getDeviceBrand() {
        String mfr = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(mfr, "MANUFACTURER");
        String manufacturer = mfr.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(manufacturer, "toLowerCase(...)");
        if (! manufacturer.contains("samsung")) {
            if (!manufacturer.contains("xiaomi")) {
                if (!manufacturer.contains("redmi")) {
                    // Redmi and Poco devices are reported as Xiaomi.
                    if (manufacturer.contains("poco")) {
                        return Manufacturer.XIAOMI;
                    }
                    if (manufacturer.contains("oneplus")) {
                        return Manufacturer.ONEPLUS;
                    }
                    if (manufacturer.contains("oppo")) {
                        return Manufacturer.OPPO;
                    }
                    if (manufacturer.contains("vivo")) {
                        return Manufacturer.VIVO;
                    }
                    if (manufacturer.contains("realme")) {
                        return Manufacturer.REALME;
                    }
                    if (!manufacturer.contains("huawei")) {
                        if (!manufacturer.contains("honor")) {
                            if (manufacturer.contains("google")) {
                                return Manufacturer.GOOGLE;
                            }
                            if (manufacturer.contains("motorola")) {
                                return Manufacturer.MOTOROLA;
                            }
                            // The "lg" test already covers "lge", so the inner check never changes
                            // the result.
                            if (!manufacturer.contains("lg")) {
                                if (!manufacturer.contains("lge")) {
                                    if (manufacturer.contains("sony")) {
                                        return Manufacturer.SONY;
                                    }
                                    if (manufacturer.contains("asus")) {
                                        return Manufacturer.ASUS;
                                    }
                                    // HMD devices are reported as Nokia; anything unmatched falls
                                    // back to GENERIC.
                                    return manufacturer.contains("nokia") ? Manufacturer.NOKIA : (manufacturer.contains("hmd")) ? Manufacturer.NOKIA : Manufacturer.GENERIC;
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
        Intrinsics.checkNotNullParameter(tutorialType, "tutorialType");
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
        return stringBuilder + brand.brandName + ".mp4";
    }

    public static String getGenericTutorialUrl(TutorialType tutorialType) {
        Intrinsics.checkNotNullParameter(tutorialType, "tutorialType");
        return "https://media.example/api/v1/media/shared/tutorials/" + tutorialType.route + "/" + tutorialType.route + "_generic.mp4";
    }

    /**
     * Builds a player that routes media loading through the shared cache, with HTTP as the
     * upstream source.
     */
    public ExoPlayer createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        DefaultDataSource.Factory defaultFactory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory());
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory()
                .setCache(getCache(context))
                .setUpstreamDataSourceFactory(defaultFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(cacheFactory);
        return new ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build();
    }

    /**
     * Double-checked locking on the volatile field makes sure only one MediaCache is ever created,
     * which matters because one directory can be opened by one cache only.
     */
    public SimpleCache getCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SimpleCache cache = MediaUtils.cache;
        if (cache == null) {
            synchronized (this) {
                cache = MediaUtils.cache;
                if (cache == null) {
                    File cacheDir = new File(context.getCacheDir(), "video_cache");
                    // This evictor keeps every entry, so the cache directory is never trimmed by
                    // size.
                    NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                    StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
                    cache = MediaUtils.cache = new SimpleCache(cacheDir, evictor, databaseProvider);
                }
            }
        }
        return cache;
    }

    /**
     * Inserts a plain-text entry under Download/AutoClicker Scripts through MediaStore; any
     * resolver failure yields null instead of an exception.
     */
    public static final Uri insertDownloadUri(Context context, String fileName) {
        Uri downloadCollection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(downloadCollection, "EXTERNAL_CONTENT_URI");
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
            file = new File(scriptDir, fileName + ".txt");
            file.createNewFile();
            return file;
        }
    }

    /**
     * Width and height default to wrap content, gravity to centre, and flags to not focusable when
     * mask bit 8 is set. For example, mask 3 keeps only the height and flags arguments.
     */
    public static WindowManager.LayoutParams createOverlayParams(Integer gravity, Integer width, Integer height, int flags, int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument by its default
        if ((defaultsMask & 1) != 0) {
            gravity = null;
        }
        if ((defaultsMask & 2) != 0) {
            width = null;
        }
        if ((defaultsMask & 4) != 0) {
            height = null;
        }
        int windowFlags = (defaultsMask & 8) != 0 ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : flags;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width != null ? width : WindowManager.LayoutParams.WRAP_CONTENT, height != null ? height : WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, windowFlags, PixelFormat.TRANSLUCENT);

        params.gravity = (gravity != null ? gravity : Gravity.CENTER);
        return params;
    }

    /**
     * Returns null unless both coordinates are given.
     */
    public static WindowManager.LayoutParams createPositionedParams(Integer x, Integer y) {
        Pair coordinates = null;
        if (x != null && y != null) {
            coordinates = new Pair(x, y);
        }
        if (coordinates != null) {
            // Width and height come from the same cached preference, so the window is always
            // square, at twice the stored size in pixels.
            Integer cachedWidthSize = AppPrefs.cachedSize;
            int widthSize;
            if (cachedWidthSize != null) {
                widthSize = cachedWidthSize;
            } else {
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                // When the preference is not set, the size defaults to 20 before conversion.
                widthSize = prefs.getInt("sjfgjjjjjjmf", 20);
                AppPrefs.cachedSize = widthSize;
            }
            int width = DimensionUtils.dpToPx(widthSize) * 2;
            Integer cachedHeightSize = AppPrefs.cachedSize;
            int heightSize;
            if (cachedHeightSize != null) {
                heightSize = cachedHeightSize;
            } else {
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                heightSize = prefs.getInt("sjfgjjjjjjmf", 20);
                AppPrefs.cachedSize = heightSize;
            }
            int height = DimensionUtils.dpToPx(heightSize) * 2;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    width,
                    height,
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CompatApi.applyCutoutMode(params);
            }

            // x and y are measured from the top-left corner.
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = ((Number) coordinates.getFirst()).intValue();
            params.y = ((Number) coordinates.getSecond()).intValue();
            return params;
        }

        return null;
    }
}
