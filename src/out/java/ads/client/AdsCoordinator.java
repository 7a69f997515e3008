package ads.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.qn0;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.yk;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;
import app.animation.ContinueClickListener;
import com.google.firebase.FirebaseApp;
import app.ui.binding.EditSingleActionSheetBinding;
import clicker.CallbackClickListener;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import crash.CrashReporter;
import com.google.firebase.internal.DataCollectionConfigStorage;
import dialog.DialogHost;
import util.DimensionUtils;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import logging.AdExecutors;
import logging.AdLog;
import app.clicker.overlay.ActionClickListener;
import app.clicker.overlay.OverlayController;
import kotlin.ranges.IntRange;
import remote.AdFactory;
import request.AdRequestHolder;
import kotlin.jvm.internal.Intrinsics;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.ui.sheet.AdapterItemClickListener;
import app.ui.sheet.BottomSheetLambda;
import app.ui.sheet.BottomSheetTouchListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import utils.Extensions;
import utils.StateChecks;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves three roles chosen by constructor: ads initialization singleton, crash data
 * collection gate, and single-action editor sheet; each role reuses the same fields with different
 * types, so a field's meaning depends on which constructor built the instance.
 */
public final class AdsCoordinator {
    public static AdsCoordinator instance;
    public Object requestConfig;
    public Object adsService;
    public final Object context;
    public Object currentAction;
    public final Object lock;
    public final Serializable collectionEnabled;
    public boolean initialized;
    public boolean manifestFlagSet;

    /**
     * Singleton form for ads: starts uninitialized with default request settings (-1 tags meaning
     * unset) and an empty list of pending request holders in context.
     */
    public AdsCoordinator() {
        this.lock = new Object();
        this.initialized = false;
        this.manifestFlagSet = false;
        this.currentAction = new Object();
        this.collectionEnabled = null;
        this.requestConfig = new RequestConfiguration(-1, -1, null, new ArrayList<>(), PublisherPrivacyPersonalizationState.DEFAULT);
        this.context = new ArrayList<>();
    }

    /**
     * Collection gate form: resolves the enabled flag once, preferring a stored preference, then
     * the manifest meta-data, else null so the global setting decides at each query.
     */
    public AdsCoordinator(FirebaseApp firebaseApp) {
        this.lock = new Object();
        this.adsService = new TaskCompletionSource();
        this.initialized = false;
        this.manifestFlagSet = false;
        this.requestConfig = new TaskCompletionSource();
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.applicationContext;
        this.context = firebaseApp;
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        this.currentAction = sharedPreferences;
        Boolean enabled;
        // A stored preference wins over the manifest, so manifestFlagSet stays false and logs
        // attribute the value to the API.
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            this.manifestFlagSet = false;
            enabled = ((SharedPreferences) this.currentAction).getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            enabled = null;
        }
        if (enabled == null) {
            Boolean manifestValue;
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA; without it metaData is null and the manifest
                    // value would never be found.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        } else {
                            manifestValue = null;
                        }
                    } else {
                        manifestValue = null;
                    }
                } else {
                    manifestValue = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e);
                manifestValue = null;
            }
            if (manifestValue == null) {
                this.manifestFlagSet = false;
                enabled = null;
            } else {
                this.manifestFlagSet = true;
                enabled = Boolean.TRUE.equals(manifestValue);
            }
        }
        this.collectionEnabled = enabled;
        // Completes the result only when collection is enabled at construction; otherwise
        // initialized stays false and waiters are left pending.
        synchronized (this.lock) {
            if (isCollectionEnabled()) {
                ((TaskCompletionSource) this.adsService).setResult(null);
                this.initialized = true;
            }
        }
    }

    /**
     * Lazily creates the ads-form instance under the class lock so concurrent callers share one
     * object.
     */
    public static AdsCoordinator getInstance() {
        AdsCoordinator result;
        synchronized (AdsCoordinator.class) {
            if (instance == null) {
                instance = new AdsCoordinator();
            }
            result = instance;
        }
        return result;
    }

    /**
     * Null collectionEnabled defers to the app-wide config on every call, so later changes to that
     * setting take effect; a deleted app yields false instead of throwing.
     */
    public final synchronized boolean isCollectionEnabled() {
        boolean booleanValue;
        String str;
        Object obj = this.collectionEnabled;
        if (obj != null) {
            booleanValue = ((Boolean) obj).booleanValue();
        } else {
            try {
                FirebaseApp firebaseApp = (FirebaseApp) this.context;
                firebaseApp.checkNotDeleted();
                DataCollectionConfigStorage config = (DataCollectionConfigStorage) firebaseApp.dataCollectionConfigStorage.get();
                synchronized (config) {
                    booleanValue = config.enabled;
                }
            } catch (IllegalStateException unused) {
                booleanValue = false;
            }
        }
        if (this.collectionEnabled != null) {
            str = this.manifestFlagSet ? "firebase_crashlytics_collection_enabled manifest flag" : "API";
        } else {
            str = "global Firebase setting";
        }
        String message = String.format("Crashlytics automatic data collection %s by %s.", booleanValue ? "ENABLED" : "DISABLED", str);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        return booleanValue;
    }
    /**
     * Maps each adapter entry to a ready or not-ready state keyed by its name; an empty list gives
     * an empty map.
     */
    public static qn0 buildInitializationStatus(List<yk> list) {
        HashMap hashMap = new HashMap();
        for (yk ykVar : list) {
            hashMap.put(ykVar.J, new vg(ykVar.K ? AdapterStatus.State.READY : AdapterStatus.State.NOT_READY, ykVar.M, ykVar.L));
        }
        return new qn0(4, hashMap);
    }

    public final void createAdsService(Context context) {
        // Creates the settings manager only once; later calls reuse it.
        if (((MobileAdsSettingManager) this.adsService) == null) {
            AdFactory adFactory = ClientInstances.INSTANCE.adFactory;
            this.adsService = (MobileAdsSettingManager) new SettingManagerLoader(adFactory, context).load(context, false);
        }
    }

    public final void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        try {
            // the binder calls below do not declare RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            ((MobileAdsSettingManager) this.adsService).setRequestConfiguration(new InspectorRequestParcel(requestConfiguration));
        } catch (RemoteException e) {
            AdLog.errorWithCause("Unable to set request configuration parcel.", e);
        }
    }

    /**
     * Must follow initialize(); on a remote failure a fallback status object is returned instead.
     */
    public final InitializationStatus getInitializationStatus() {
        qn0 buildInitializationStatus;
        synchronized (this.currentAction) {
            StateChecks.checkState("MobileAds.initialize() must be called prior to getting initialization status.", ((MobileAdsSettingManager) this.adsService) != null);
            try {
                // the binder calls below do not declare RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                buildInitializationStatus = buildInitializationStatus(((MobileAdsSettingManager) this.adsService).getTestDeviceList());
            } catch (RemoteException unused) {
                AdLog.error("Unable to get Initialization status.");
                return new DialogHost(this);
            }
        }
        return buildInitializationStatus;
    }

    public final void initializeOnCallingThread(Context context) {
        try {
            // the binder calls below do not declare RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            if (c00.L == null) {
                c00.L = new c00(7);
            }
            c00.L.d(context, null);
            ((MobileAdsSettingManager) this.adsService).disableAdInspector();
            ((MobileAdsSettingManager) this.adsService).showAdOverlay(new ObjectWrapper(null), null);
        } catch (RemoteException e) {
            AdLog.warnWithCause("MobileAdsSettingManager initialization failed", e);
        }
    }

    /**
     * Only the first call starts initialization; later calls just queue their request holder until
     * completion.
     */
    public final void initialize(Context context, AdRequestHolder adRequestHolder) {
        synchronized (this.lock) {
            if (this.initialized) {
                if (adRequestHolder != null) {
                    ((ArrayList) this.context).add(adRequestHolder);
                }
                return;
            }
            if (this.manifestFlagSet) {
                if (adRequestHolder != null) {
                    getInitializationStatus();
                }
                return;
            }
            this.initialized = true;
            if (adRequestHolder != null) {
                ((ArrayList) this.context).add(adRequestHolder);
            }
        }
        // Checked after the initialized flag is set, so a null context still marks initialization
        // as started.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (this.currentAction) {
            try {
                // the binder calls below do not declare RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                createAdsService(context);
                ((MobileAdsSettingManager) this.adsService).initialize(new InitializationCallback(this));
                ((MobileAdsSettingManager) this.adsService).setAdErrorListener(new um());
                // The request configuration is pushed only when a child-directed or under-age tag
                // was set away from -1.
                if (((RequestConfiguration) this.requestConfig).childDirectedTag != -1 || ((RequestConfiguration) this.requestConfig).underAgeTag != -1) {
                    setRequestConfiguration((RequestConfiguration) this.requestConfig);
                }
            } catch (RemoteException e) {
                AdLog.warnWithCause("MobileAdsSettingManager initialization failed", e);
            }
            fg.a(context);
            // Flags choose the primary background executor, the secondary one, or the calling
            // thread; the calling thread is the default when flags are off.
            if (((Boolean) hh.a.l()).booleanValue() && ((Boolean) StoreMessage.INSTANCE.flags.a(fg.ha)).booleanValue()) {
                AdLog.info("Initializing on bg thread");
                AdExecutors.primary.execute(new InitializationTask(this, context, 0));
            } else if (!((Boolean) hh.b.l()).booleanValue() || !((Boolean) StoreMessage.INSTANCE.flags.a(fg.ha)).booleanValue()) {
                AdLog.info("Initializing on calling thread");
                initializeOnCallingThread(context);
            } else {
                AdExecutors.secondary.execute(new InitializationTask(this, context, 1));
            }
        }
    }
}
