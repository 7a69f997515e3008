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
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.qn0;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.yk;

import adsconfig.AdConfig;
import adsconfig.PersonalizationState;
import app.animation.ContinueClickListener;
import appcore.CoreApp;
import app.ui.binding.EditSingleActionSheetBinding;
import clicker.CallbackClickListener;
import collections.ArrayHelpers;
import collections.EmptyItems;
import collections.ListHelpers;
import crash.CrashReporter;
import datacollection.CollectionConfig;
import dialog.DialogHost;
import display.DimensionUtils;
import initstatus.AdapterState;
import initstatus.InitStatus;
import lazy.LazyProvider;
import lazy.LazyValue;
import logging.AdExecutors;
import logging.AdLog;
import app.clicker.overlay.ActionClickListener;
import app.clicker.overlay.OverlayController;
import ranges.IndexRange;
import remote.AdFactory;
import request.AdRequestHolder;
import runtime.KotlinIntrinsics;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.ui.sheet.AdapterItemClickListener;
import app.ui.sheet.BottomSheetLambda;
import app.ui.sheet.BottomSheetTouchListener;
import tasks.ResultSource;
import utils.Extensions;
import utils.StateChecks;
import wrapper.ObjectWrapperUtil;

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
        this.requestConfig = new AdConfig(-1, -1, null, new ArrayList<>(), PersonalizationState.DEFAULT);
        this.context = new ArrayList<>();
    }

    /**
     * Collection gate form: resolves the enabled flag once, preferring a stored preference, then
     * the manifest meta-data, else null so the global setting decides at each query.
     */
    public AdsCoordinator(CoreApp coreApp) {
        this.lock = new Object();
        this.adsService = new ResultSource();
        this.initialized = false;
        this.manifestFlagSet = false;
        this.requestConfig = new ResultSource();
        coreApp.checkNotDeleted();
        Context applicationContext = coreApp.applicationContext;
        this.context = coreApp;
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
                ((ResultSource) this.adsService).setResult(null);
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

    public final EditSingleActionSheetBinding getBinding() {
        return (EditSingleActionSheetBinding) ((LazyProvider) this.adsService).getValue();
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
                CoreApp coreApp = (CoreApp) this.context;
                coreApp.checkNotDeleted();
                CollectionConfig config = (CollectionConfig) coreApp.collectionConfigProvider.get();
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
     * Editor form: lock holds the overlay controller and the binding and both count-option lists
     * are built lazily on first use.
     */
    public AdsCoordinator(OverlayController overlayController) {
        KotlinIntrinsics.checkParameterNotNull(overlayController, "helper");
        this.lock = overlayController;
        this.context = overlayController.getThemedContext();
        this.adsService = new LazyValue(new BottomSheetLambda(this, 0));
        this.collectionEnabled = new LazyValue(new BottomSheetLambda(this, 3));
        this.requestConfig = new LazyValue(new BottomSheetLambda(this, 2));
    }

    /**
     * Grows or shrinks the group so its last index equals i: for i = 4 with 3 targets, 2 points
     * are added; for i = 0 with 3 targets, 2 are removed from the end.
     */
    public final void adjustActionCount(int i, boolean z) {
        Object obj = this.currentAction;
        if (obj != null) {
            List<ClickTarget> targets = ((ClickGroup) obj).targets;
            int lastIndex = targets.size() - 1;
            int i2 = 0;
            if (i > lastIndex) {
                int size = (i - targets.size()) + 1;
                while (i2 < size) {
                    ((OverlayController) this.lock).addClickPoint(z, true, (ClickGroup) this.currentAction);
                    i2++;
                }
                return;
            }
            // Removal always takes the last target and detaches its view from the window manager,
            // which may be null if the accessibility service is not running.
            int size2 = (targets.size() - 1) - i;
            while (i2 < size2) {
                AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                WindowManager windowManager = autoClickerAccessibilityService != null ? autoClickerAccessibilityService.windowManager : null;
                if (!targets.isEmpty()) {
                    ClickTarget removed = targets.isEmpty() ? null : targets.remove(Extensions.lastIndex(targets));
                    if (removed != null) {
                        DimensionUtils.removeTarget(windowManager, removed);
                    }
                }
                i2++;
            }
        }
    }

    /**
     * Resets the shown state before hiding, so the next showEditor call toggles the sheet back to
     * visible.
     */
    public final void setupBottomSheet() {
        this.manifestFlagSet = false;
        ConstraintLayout constraintLayout = getBinding().btmSheet;
        KotlinIntrinsics.checkValueNotNull(constraintLayout, "btmSheet");
        ConstraintLayout constraintLayout2 = getBinding().sheetContent;
        Extensions.hideSheet(constraintLayout, new BottomSheetLambda(this, 1));
    }

    /**
     * Maps each adapter entry to a ready or not-ready state keyed by its name; an empty list gives
     * an empty map.
     */
    public static qn0 buildInitializationStatus(List<yk> list) {
        HashMap hashMap = new HashMap();
        for (yk ykVar : list) {
            hashMap.put(ykVar.J, new vg(ykVar.K ? AdapterState.READY : AdapterState.NOT_READY, ykVar.M, ykVar.L));
        }
        return new qn0(4, hashMap);
    }

    /**
     * When z is true nothing changes, not even the button listeners.
     */
    public final void showEditor(ClickGroup clickGroup, ActionRecorder actionRecorder, boolean z) {
        if (z) {
            return;
        }
        this.currentAction = clickGroup;
        // each call flips the sheet between shown and hidden
        this.manifestFlagSet = !this.manifestFlagSet;
        if (!this.manifestFlagSet) {
            setupBottomSheet();
        } else {
            ConstraintLayout constraintLayout = getBinding().root;
            KotlinIntrinsics.checkValueNotNull(constraintLayout, "getRoot(...)");
            int i = 0;
            Extensions.makeVisible(constraintLayout);
            try {
                // The root is added to the window only once; a view with a parent is already
                // attached and adding it again would throw.
                if (getBinding().root.getParent() == null) {
                    AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                    WindowManager windowManager = autoClickerAccessibilityService != null ? autoClickerAccessibilityService.windowManager : null;
                    if (windowManager != null) {
                        ConstraintLayout constraintLayout2 = getBinding().root;
                        Integer num = 80;
                        Integer num2 = -1;
                        Integer num3 = -2;
                        // Full width, wrap height, accessibility overlay type 2032, dimming behind
                        // (flag 2), translucent format, anchored to the bottom (gravity 80).
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(num2 != null ? num2.intValue() : -2, num3 != null ? num3.intValue() : -2, 2032, 2, -3);
                        layoutParams.gravity = num != null ? num.intValue() : 17;
                        layoutParams.dimAmount = 0.5f;
                        windowManager.addView(constraintLayout2, layoutParams);
                    }
                }
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
            }
            ClickGroup clickGroup2 = (ClickGroup) this.currentAction;
            if (clickGroup2 != null) {
                TextView textView = getBinding().titleText;
                Object obj = this.context;
                textView.setText(obj != null ? ((Context) obj).getString(R.string.edit_action_title, String.valueOf(clickGroup2.number)) : null);
                Object obj2 = this.context;
                Resources resources;
                String[] stringArray = (obj2 == null || (resources = ((Context) obj2).getResources()) == null) ? null : resources.getStringArray(R.array.interval_units);
                getBinding().delayInput.setText(String.valueOf(clickGroup2.delay));
                getBinding().swipeSpeedInput.setText(String.valueOf(clickGroup2.defaultSwipeSpeed));
                getBinding().delayUnitDropdown.setText(stringArray != null ? (String) ArrayHelpers.getOrNull(clickGroup2.delayIndex, stringArray) : null, false);
                getBinding().swipeSpeedUnitDropdown.setText(stringArray != null ? (String) ArrayHelpers.getOrNull(clickGroup2.defaultSwipeSpeedIndex, stringArray) : null, false);
                Object obj3 = this.context;
                ArrayAdapter arrayAdapter = (obj3 == null || stringArray == null) ? null : new ArrayAdapter((Context) obj3, R.layout.simple_dropdown_prilanix, stringArray);
                getBinding().delayUnitDropdown.setAdapter(arrayAdapter);
                List<ClickTarget> targets = clickGroup2.targets;
                Iterator<ClickTarget> it = targets.iterator();
                boolean z2;
                while (true) {
                    if (!it.hasNext()) {
                        z2 = false;
                        break;
                    }
                    // Any target with a second view is a swipe, which switches the sheet to swipe
                    // mode and decides which count list and rows are shown.
                    if (((ClickTarget) it.next()).touchTargetViewParams2 != null) {
                        z2 = true;
                        break;
                    }
                }
                this.initialized = z2;
                int size = targets.size();
                if (this.initialized) {
                    TextView textView2 = getBinding().countDropdown;
                    // The count dropdown shows the entry for the current target count; size 0
                    // gives index -1 and so an empty label.
                    String str = (String) ListHelpers.getOrNull(size - 1, (List) ((LazyProvider) this.requestConfig).getValue());
                    textView2.setText(str != null ? str : "");
                    Object obj4 = this.context;
                    ArrayAdapter arrayAdapter2 = obj4 == null ? null : new ArrayAdapter((Context) obj4, R.layout.simple_dropdown_prilanix, (List) ((LazyProvider) this.requestConfig).getValue());
                    getBinding().countDropdown.setAdapter(arrayAdapter2);
                    getBinding().countDropdown.setOnItemClickListener(new AdapterItemClickListener(i, this));
                    Object obj5 = this.context;
                    ArrayAdapter arrayAdapter3 = (obj5 == null || stringArray == null) ? null : new ArrayAdapter((Context) obj5, R.layout.simple_dropdown_prilanix, stringArray);
                    getBinding().swipeSpeedUnitDropdown.setAdapter(arrayAdapter3);
                } else {
                    TextView textView3 = getBinding().countDropdown;
                    String str2 = (String) ListHelpers.getOrNull(size - 1, (List) ((LazyProvider) this.collectionEnabled).getValue());
                    textView3.setText(str2 != null ? str2 : "");
                    Object obj6 = this.context;
                    ArrayAdapter arrayAdapter4 = obj6 == null ? null : new ArrayAdapter((Context) obj6, R.layout.simple_dropdown_prilanix, (List) ((LazyProvider) this.collectionEnabled).getValue());
                    getBinding().countDropdown.setAdapter(arrayAdapter4);
                    getBinding().countDropdown.setOnItemClickListener(new AdapterItemClickListener(1, this));
                    long j = clickGroup2.longClick;
                    // An unset long-click duration of 0 is shown as 10.
                    if (j == 0) {
                        j = 10;
                    }
                    getBinding().longClickInput.setText(String.valueOf(j));
                    getBinding().longClickUnitDropdown.setText(stringArray != null ? (String) ArrayHelpers.getOrNull(clickGroup2.longClickIndex, stringArray) : null, false);
                    // long clicks offer only the first two interval units
                    IndexRange range;
                    getBinding().longClickUnitDropdown.setAdapter(this.context != null && stringArray != null
                            ? new ArrayAdapter((Context) this.context, R.layout.simple_dropdown_prilanix,
                            (range = new IndexRange(0, 1, 1)).isEmpty() ? EmptyItems.INSTANCE
                            : ArrayHelpers.toList(ArrayHelpers.copyRange(0, range.last + 1, stringArray))) : null);
                }
                View view = getBinding().llSwipe;
                KotlinIntrinsics.checkValueNotNull(view, "llSwipe");
                view.setVisibility(this.initialized ? 0 : 8);
                View view2 = getBinding().tvLongClickLabel;
                KotlinIntrinsics.checkValueNotNull(view2, "tvLongClickLabel");
                view2.setVisibility(true ^ this.initialized ? 0 : 8);
                View view3 = getBinding().llLongClick;
                KotlinIntrinsics.checkValueNotNull(view3, "llLongClick");
                view3.setVisibility(true ^ this.initialized ? 0 : 8);
            }
            EditSingleActionSheetBinding binding = getBinding();
            KotlinIntrinsics.checkValueNotNull(binding, "<get-binding>(...)");
            BottomSheetTouchListener bottomSheetTouchListener = new BottomSheetTouchListener(binding, this, i);
            binding.root.setOnTouchListener(bottomSheetTouchListener);
            ContinueClickListener continueClickListener = new ContinueClickListener(6, this);
            binding.closeButton.setOnClickListener(continueClickListener);
        }
        getBinding().confirmButton.setOnClickListener(new CallbackClickListener(actionRecorder, clickGroup, this, 2));
        getBinding().actionButton.setOnClickListener(new ActionClickListener(this, 1, clickGroup));
    }

    public final void createAdsService(Context context) {
        // Creates the settings manager only once; later calls reuse it.
        if (((MobileAdsSettingManager) this.adsService) == null) {
            AdFactory adFactory = ClientInstances.INSTANCE.adFactory;
            this.adsService = (MobileAdsSettingManager) new SettingManagerLoader(adFactory, context).load(context, false);
        }
    }

    public final void setRequestConfiguration(AdConfig adConfig) {
        try {
            // the binder calls below do not declare RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            ((MobileAdsSettingManager) this.adsService).setRequestConfiguration(new InspectorRequestParcel(adConfig));
        } catch (RemoteException e) {
            AdLog.errorWithCause("Unable to set request configuration parcel.", e);
        }
    }

    /**
     * Must follow initialize(); on a remote failure a fallback status object is returned instead.
     */
    public final InitStatus getInitializationStatus() {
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
            ((MobileAdsSettingManager) this.adsService).showAdOverlay(new ObjectWrapperUtil(null), null);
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
                    int i = MainActivity.INITIAL_TAB_STATE;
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
                if (((AdConfig) this.requestConfig).childDirectedTag != -1 || ((AdConfig) this.requestConfig).underAgeTag != -1) {
                    setRequestConfiguration((AdConfig) this.requestConfig);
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
