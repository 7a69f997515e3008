package app.autoclicker.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.ScrollView;

import com.prilanix.autoclicker.R;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.cr0;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.internal.ads.zo;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.y7_2;
import com.google.android.gms.internal.play_billing.x5_2;
import com.google.android.gms.internal.play_billing.z3_2;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import ads.client.MobileAdsSettingManagerCreatorProxy;
import ads.client.AdManagerCreatorProxy;
import ads.client.OutOfContextTesterCreatorProxy;

import app.dispatch2.DelegatingExecutor;

import app.ads.AdLog;
import app.ads.AdUtils;

import app.appopen.MediaUtils;

import app.core.ValueSupplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import m8.InstanceProvider;
import m8.MainHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import util.DimensionUtils;

import app.util.text.StringUtils;

import app.script.ClickGroup;
import app.script.ClickTarget;
import app.script.SwipePathPoint;

import util.TimeUnits;

/**
 * Most interface methods switch on type, so an instance's behaviour is fixed by the type it is
 * built with. Several roles are served by one class; check which type a caller constructs before
 * changing any branch.
 */
public class InputValidator implements m6.Supplier, r6.Mapper, k7.LogSink, h8.ValueProvider, h8.Validator, InstanceProvider, ba.Reporter, ValueSupplier, l2.Factory {

    /**
     * Also the logging threshold: logDebug needs type <= 3, logInfo <= 4, logWarning <= 5 and
     * logError <= 6, the same numbers as android.util.Log's priority constants.
     */
    public int type;

    public InputValidator() {
        // At 7 every log method is silent, because all four thresholds are below 7.
        this.type = 7;
    }

    public InputValidator(int type) {
        this.type = type;
    }

    /**
     * The type collapses to 1 when it is 1 and to 0 otherwise, so passing 5 yields type 0.
     */
    public InputValidator(int type, int ignored) {
        this(type != 1 ? 0 : 1);
    }

    public InputValidator(int type, Object supplier) {
        this.type = type;
    }

    public InputValidator(Object owner) {
        this.type = 9;
    }

    // True when current equals s, or is s (after trimming) wrapped in a single enclosing pair of parentheses.
    public static boolean matchesWrapped(String current, String s) {
        if (current.equals(s)) {
            return true;
        }
        if (current.length() == 0) {
            return false;
        }
        int i = 0;
        int depth = 0;
        int index = 0;

        while (i < current.length()) {
            char c = current.charAt(i);
            int nextIndex = index + 1;
            // index always equals i here, so this requires the first character to be '('.
            if (index == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0 && index != current.length() - 1) {
                return false;
            }
            i++;
            index = nextIndex;
        }
        // Unbalanced text, such as "((a)", never matches.
        if (depth != 0) {
            return false;
        }
        // Only one outer pair is stripped, and the inside is trimmed before comparing. "( x )"
        // matches s = "x", but "((x))" does not.
        String inner = current.substring(1, current.length() - 1);
        return StringUtils.trim(inner).toString().equals(s);
    }

    /**
     * The instance is created lazily under the class lock, always with type 3, which enables every
     * log level.
     */
    synchronized public static InputValidator getInstance() {
        if (sInstance == null) {
            sInstance = new InputValidator(3);
        }
        return sInstance;
    }

    public static InputValidator sInstance;

    // Prefixes the name with "WM-", keeping at most its first 20 characters.
    public static String workTag(String name) {
        int length = name.length();
        // The capacity of 23 is the 3-character prefix plus at most 20 name characters.
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            String substring = name.substring(0, 20);
            sb.append(substring);
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    public static CookieManager getCookieManager() {
        AdUtils utils = f7.AdServices.INSTANCE.utils;
        int myUid = android.os.Process.myUid();
        // Root and system processes get no cookie manager.
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        // A failure here is logged and reported instead of thrown, so every caller must handle a
        // null return.
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            k7.ClientLog.error("Failed to obtain CookieManager.", e);
            f7.AdServices.INSTANCE.exceptionReporter.report("ApiLevelUtil.getCookieManager", e);
            return null;
        }
    }

    @Override
    public Object get() {
        switch (type) {
            default:
                return new x6.DefaultProvider(1);
            case 20:
                // Each call builds a new single-thread executor rather than reusing one.
                return new DelegatingExecutor(1, Executors.newSingleThreadExecutor());
            case 21:
                return v6.Singletons.DEFAULT;
        }
    }

    public void logDebug(String tag, String format, Throwable... throwables) {
        if (type <= 3) {
            // Only the first throwable is logged; any further ones are ignored.
            if (throwables.length < 1) {
                Log.d(tag, format);
                return;
            }
            Throwable error = throwables[0];
            Log.d(tag, format, error);
        }
    }

    public void logError(String tag, String format, Throwable... throwables) {
        if (type <= 6) {
            if (throwables.length < 1) {
                Log.e(tag, format);
                return;
            }
            Throwable error = throwables[0];
            Log.e(tag, format, error);
        }
    }

    public void logInfo(String tag, String format, Throwable... throwables) {
        if (type <= 4) {
            if (throwables.length < 1) {
                Log.i(tag, format);
                return;
            }
            Throwable error = throwables[0];
            Log.i(tag, format, error);
        }
    }

    public void logWarning(String tag, String format, Throwable... throwables) {
        if (type <= 5) {
            if (throwables.length < 1) {
                Log.w(tag, format);
                return;
            }
            Throwable error = throwables[0];
            Log.w(tag, format, error);
        }
    }

    @Override
    public Object apply(Object input) {
        switch (type) {
            default:
                return ((x5_2) input).b();
        }
    }

    public int getAudioMode(AudioManager manager) {
        return 0;
    }

    public void onActivityHidden(Activity activity) {
    }

    @Override
    public void onFormLoadFailed(r50 formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.K);
    }

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public int getPhoneState(Context context, TelephonyManager manager) {
        return 3;
    }

    public boolean isSupported(Context context) {
        return false;
    }

    public void onStartup(Context context) {
    }

    /**
     * The type selects the interface descriptor, and any type other than 23 to 25 uses the ad
     * manager creator. A null binder yields null. A local object from queryLocalInterface is
     * returned directly; otherwise the binder is wrapped in a proxy.
     */
    @Override
    public Object asInterface(Object binderObject) {
        int kind = type;
        IBinder binder = (IBinder) binderObject;
        switch (kind) {
            case 23:
                Object tester = null;
                if (binder == null) {
                    return tester;
                }
                IInterface testerLocal = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                if (testerLocal instanceof OutOfContextTesterCreatorProxy) {
                    tester = (OutOfContextTesterCreatorProxy) testerLocal;
                } else {
                    tester = new OutOfContextTesterCreatorProxy(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
                }
                return tester;
            case 24:
                int stubId = yo.J;
                if (binder == null) {
                    return null;
                }
                IInterface offlineLocal = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                if (offlineLocal instanceof zo) {
                    return (zo) offlineLocal;
                }
                return new xo(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
            case 25:
                Object settingManager = null;
                if (binder == null) {
                    return settingManager;
                }
                IInterface settingLocal = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                if (settingLocal instanceof MobileAdsSettingManagerCreatorProxy) {
                    settingManager = (MobileAdsSettingManagerCreatorProxy) settingLocal;
                } else {
                    settingManager = new MobileAdsSettingManagerCreatorProxy(binder);
                }
                return settingManager;
            default:
                Object adManager = null;
                if (binder == null) {
                    return adManager;
                }
                IInterface adManagerLocal = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                if (adManagerLocal instanceof AdManagerCreatorProxy) {
                    adManager = (AdManagerCreatorProxy) adManagerLocal;
                } else {
                    adManager = new AdManagerCreatorProxy(binder);
                }
                return adManager;
        }
    }

    @Override
    public j2.VersionChoice compare(Context context, String packageName, h8.ValueProvider versionProvider) {
        int kind = type;
        int none = 0;
        int remoteVersion = 0;
        int choice = 0;
        switch (kind) {
            default:
                j2.VersionChoice result = new j2.VersionChoice(1);
                int localVersion = versionProvider.getLocalVersion(context, packageName);
                result.localVersion = localVersion;
                remoteVersion = versionProvider.getRemoteVersion(context, packageName, true);
                result.remoteVersion = remoteVersion;
                // Only both versions being 0 short-circuits. Local 0 with remote 3 falls through
                // and gives 1 in either branch.
                if (result.localVersion == 0) {
                    if ((result.remoteVersion == 0)) {
                        result.choice = none;
                        return result;
                    }
                }
                if ((result.remoteVersion >= result.localVersion)) {
                    choice = 1;
                } else {
                    choice = -1;
                }
                result.choice = choice;
                return result;
            case 2:
                j2.VersionChoice result2 = new j2.VersionChoice(1);
                int localVersion2 = versionProvider.getLocalVersion(context, packageName);
                result2.localVersion = localVersion2;
                remoteVersion = versionProvider.getRemoteVersion(context, packageName, true);
                result2.remoteVersion = remoteVersion;
                if (result2.localVersion == 0) {
                    if ((result2.remoteVersion == 0)) {
                        result2.choice = none;
                        return result2;
                    }
                }
                if ((result2.localVersion >= result2.remoteVersion)) {
                    choice = -1;
                } else {
                    choice = 1;
                }
                result2.choice = choice;
                return result2;
        }
    }

    @Override
    public int getLocalVersion(Context context, String packageName) {
        return h8.ModuleVersions.queryLocalVersion(context, packageName);
    }

    @Override
    public int getRemoteVersion(Context context, String packageName, boolean z) {
        return h8.ModuleVersions.queryRemoteVersion(context, packageName, z);
    }

    // Returns the main-thread handler (type 5) or the measurement flag value selected by the type.
    @Override
    public Object getValue() {
        switch (type) {
            case 5 -> {
                Handler handler = MainHandler.handler;
                cr0.u(handler);
                return handler;
            }
            case 10 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.a.a()).longValue();
            }
            case 11 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return (int) ((Long) n7_2.T.a()).longValue();
            }
            case 12 -> {
                List flags = app.core.FlagRegistry.flags;
                ((m8_2) j8_2.K.get()).getClass();
                return ((Boolean) l8_2.b.a()).booleanValue();
            }
            case 13 -> {
                List flags = app.core.FlagRegistry.flags;
                ((v7_2) w7_2.K.get()).getClass();
                return ((Boolean) y7_2.a.a()).booleanValue();
            }
            case 14 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return (int) ((Long) n7_2.n.a()).longValue();
            }
            case 15 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return (String) n7_2.j.a();
            }
            case 16 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.Y.a()).longValue();
            }
            case 17 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.K.a()).longValue();
            }
            case 18 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.g.a()).longValue();
            }
            case 19 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.t.a()).longValue();
            }
            case 20 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.A.a()).longValue();
            }
            case 21 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.J.a()).longValue();
            }
            case 22 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return (int) ((Long) n7_2.V.a()).longValue();
            }
            case 23 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.S.a()).longValue();
            }
            case 24 -> {
                List flags = app.core.FlagRegistry.flags;
                ((v7_2) w7_2.K.get()).getClass();
                return ((Boolean) y7_2.c.a()).booleanValue();
            }
            case 25 -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return ((Long) n7_2.y.a()).longValue();
            }
            case 26 -> {
                List flags = app.core.FlagRegistry.flags;
                ((l9_2) m9_2.K.get()).getClass();
                return (String) o9_2.f.a();
            }
            case 27 -> {
                List flags = app.core.FlagRegistry.flags;
                ((l9_2) m9_2.K.get()).getClass();
                return ((Long) o9_2.b.a()).longValue();
            }
            case 28 -> {
                List flags = app.core.FlagRegistry.flags;
                ((l9_2) m9_2.K.get()).getClass();
                return ((Double) o9_2.c.a()).doubleValue();
            }
            default -> {
                List flags = app.core.FlagRegistry.flags;
                ((o7_2) l7_2.K.get()).getClass();
                return (int) ((Long) n7_2.o.a()).longValue();
            }
        }
    }

    @Override
    public l2.Request createRequest(int id, int kind) {
        // Only type 0 supports createRequest, close and configure; any other type throws
        // UnsupportedOperationException.
        switch (type) {
            case 0:
                return new l2.EmptyRequest();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void close() {
        switch (type) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void configure(l2.RequestConfig request) {
        switch (type) {
            case 0:
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * When the other map is empty, value is returned untouched. Otherwise the result may be a
     * different instance from value, so callers must use the returned map.
     */
    public static final z3_2 mergeMap(Object value, Object map) {
        z3_2 map1 = (z3_2) value;
        z3_2 mapOther = (z3_2) map;
        if (!mapOther.isEmpty()) {
            if (!map1.J) {
                map1 = map1.b();
            }
            map1.f();
            if (!mapOther.isEmpty()) {
                map1.putAll(mapOther);
            }
        }
        return map1;
    }

    // Starts the intent; with useUrlHandler the result code is reported and 5 counts as success.
    public static final boolean launchIntent(Context context, Intent intent, i7.LaunchCallback callback, i7.LaunchResultListener resultListener, boolean useUrlHandler) {
        if (useUrlHandler) {
            Uri uri = intent.getData();
            int result;
            // The callback runs only when openUri returns without throwing.
            // ActivityNotFoundException is mapped to result code 6, which reports failure.
            try {
                result = f7.AdServices.INSTANCE.utils.openUri(context, uri);
                if (callback != null) {
                    callback.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                k7.ClientLog.warning(e.getMessage());
                result = 6;
            }
            if (resultListener != null) {
                resultListener.onResultCode(result);
            }
            return result == 5;
        }
        // On this path the listener gets onLaunchResult, not onResultCode. Exceptions other than
        // ActivityNotFoundException propagate to the caller.
        try {
            AdLog.verbose("Launching an intent: " + intent.toURI());
            f7.AdServices.INSTANCE.utils.startActivity(context, intent);
            if (callback != null) {
                callback.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            k7.ClientLog.warning(e2.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchResult(false);
            }
            return false;
        }
    }

    public static final boolean launchOverlayIntent(Context context, i7.LaunchSpec spec, i7.LaunchCallback callback, i7.LaunchResultListener resultListener) {
        if (spec == null) {
            k7.ClientLog.warning("No intent data for launcher overlay.");
            return false;
        }
        fg.a(context);
        boolean useUrlHandler = spec.useUrlHandler;
        Intent intent = spec.intent;
        // A ready-made intent in the spec takes precedence, and all URL, package, component and
        // flag fields are then ignored.
        if (intent != null) {
            return launchIntent(context, intent, callback, resultListener, useUrlHandler);
        }
        Intent launchIntent = new Intent();
        String urlString = spec.url;
        if (TextUtils.isEmpty(urlString)) {
            k7.ClientLog.warning("Open GMSG did not contain a URL.");
            return false;
        }
        String urlMimeType = spec.mimeType;
        if (!TextUtils.isEmpty(urlMimeType)) {
            launchIntent.setDataAndType(Uri.parse(urlString), urlMimeType);
        } else {
            launchIntent.setData(Uri.parse(urlString));
        }
        launchIntent.setAction("android.intent.action.VIEW");
        String packageName = spec.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            launchIntent.setPackage(packageName);
        }
        String className = spec.componentName;
        String componentName = "Could not parse component name from open GMSG: ";
        if (!TextUtils.isEmpty(className)) {
            // With a limit of 2, only the first '/' splits: "pkg/.Cls/x" gives "pkg" and ".Cls/x".
            // A name with no '/' aborts the whole launch.
            String[] components = className.split("/", 2);
            if (components.length < 2) {
                k7.ClientLog.warning(componentName.concat(className));
                return false;
            }
            launchIntent.setClassName(components[0], components[1]);
        }
        String flags = spec.flags;
        if (!TextUtils.isEmpty(flags)) {
            try {
                // Flags are parsed as a decimal int. Malformed flags are logged and skipped, and
                // the launch still goes ahead.
                int flagsInt = Integer.parseInt(flags);
                launchIntent.addFlags(flagsInt);
            } catch (NumberFormatException e) {
                k7.ClientLog.warning("Could not parse intent flags.");
            }
        }
        ag optOutFlag = fg.a4;
        ads.client.AdsSettings settings = ads.client.AdsSettings.INSTANCE;
        // The flag read through optOutFlag wins; prepareIntent is consulted only when it is off.
        // These settings values are unboxed, so each must be present.
        if ((Boolean) settings.flags.get(optOutFlag)) {
            // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
            launchIntent.addFlags(268435456);
            launchIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            ag prepareFlag = fg.Z3;
            if ((Boolean) settings.flags.get(prepareFlag)) {
                f7.AdServices.INSTANCE.utils.prepareIntent(context, launchIntent);
            }
        }
        return launchIntent(context, launchIntent, callback, resultListener, useUrlHandler);
    }

}
