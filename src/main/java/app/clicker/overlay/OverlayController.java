package app.clicker.overlay;

import androidx.core.view.ViewKt;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.prilanix.autoclicker.ui.custom_views.DraggableConstraintLayout;

import app.appopen.MediaUtils;
import app.dispatch.CompatApi;
import app.gesture.GestureTouchListener;
import com.prilanix.autoclicker.ui.custom_views.TrailView;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.ui.binding.OverlayControlsBinding;

import kotlin.collections.CollectionsKt;
import app.support.BundleUtil;
import screen.ScreenSize;
import androidx.appcompat.view.ContextThemeWrapper;
import prefs.AppPrefs;
import crash.CrashReporter;
import util.DimensionUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Central UI & action model for the overlay-based auto clicker.
 * Manages overlay windows, click points, and service lifecycle.
 */
public final class OverlayController {

    /**
     * Added to the screen-centre position so a new point does not land exactly on the centre. With
     * no trail it shifts the first point up: a height of 2400 gives 2400 / 3 - 100 = 700.
     */
    public static final int DEFAULT_POINT_OFFSET = -100;
    /**
     * Horizontal gap of each point of a two-point target from the screen centre. With a width of
     * 1080 the first point sits at 540 + 200 = 740 and the second at 540 - 200 = 340.
     */
    public static final int DEFAULT_POINT2_OFFSET = 200;
    /**
     * Vertical step between points added to the same group, so they do not stack. A group that
     * already holds 2 targets places the next one 200 pixels lower.
     */
    public static final int GROUP_INDEX_SPACING = 100;
    
    public String pointMode;
    public String scriptName;
    public final Context context;
    public ContextThemeWrapper themedContext;
    public final Lazy displayHelper;

    public OverlayControlsBinding settingsBinding;
    public Job toggleJob;
    public Job rotationJob;
    public Job runJob;
    public Job autoCloseJob;

    public boolean isVisible;
    public boolean isSaveDialogOpen;
    public boolean isCollapsed;
    public boolean antiDetection;
    public boolean stoppedOnPress;
    public boolean isPlaying;
    public boolean isClosing;
    public boolean isSettingsSheetOpen;
    public int stopMode;
    public long stopTime;
    public int stopUnit;
    public int stopCount;

    public ActionRecorder session;
    public int clickDelayIndex;
    public long swipeDuration;
    public long clickDelay;
    public int swipeDurationIndex;
    public long startTime;
    public int multiTapCount;
    public int multiSwipeCount;

    public int startX;
    public int startY;
    public int startX2;
    public int startY2;

    /**
     * Restores the saved click timing and the overlay defaults from preferences. Each read falls
     * back to the default given next to it when the key is absent.
     */
    public OverlayController(Context context) {
        this.context = context;
        isVisible = true;
        startTime = System.currentTimeMillis();
        // The display helper is built lazily, on first use, through SetOverlayVisibilityAction
        // with selector 0.
        displayHelper = LazyKt.lazy(new SetOverlayVisibilityAction(this, 0));

        swipeDurationIndex = AppPrefs.prefs.getInt("lfhkedfjgefdjhfgwej", 0);
        swipeDuration = AppPrefs.prefs.getLong("sdidukfjsddsgkjbsf", 100L);
        clickDelayIndex = AppPrefs.prefs.getInt("ddsdsfyiuekjhfhufd", 0);
        clickDelay = AppPrefs.prefs.getLong("eriuykjsfwdeukdfdf", 5L);
        stopMode = AppPrefs.getStopMode();
        stopTime = AppPrefs.getStopTime();
        stopUnit = AppPrefs.getStopIntervalIndex();
        stopCount = AppPrefs.getStopCount();
        antiDetection = AppPrefs.prefs.getBoolean("sdfgfdflknsdnvnkdnk", false);
        multiTapCount = AppPrefs.prefs.getInt("sjfh12jkfmnvxmf", 2);
        multiSwipeCount = AppPrefs.prefs.getInt("sjfggkfmnvxmf", 2);
    }

    /**
     * Builds the overlay views for one click target and adds them to the window manager. When
     * target is given, its layout params and coordinates are reused; otherwise positions are
     * derived from the screen size in the display helper. isSwipe adds a second point and a
     * trail view between the two points.
     */
    private ClickTarget createPoint(boolean isSwipe, Integer index, ClickTarget target, ClickGroup group, int yOffset) {
        TrailView trailView = null;
        
        if (isSwipe) {
            Context ctx = getThemedContext();
            if (ctx != null) {
                trailView = new TrailView(ctx);
                // A failure to attach the trail is logged and the point is still created without
                // it.
                try {
                    // Only a view that has no parent yet is added, because adding a view that
                    // already has one throws.
                    if (trailView.getParent() == null) {
                        WindowManager wm = getWindowManager();
                        if (wm != null) {
                            // Full width (MATCH_PARENT), wrap-content height, accessibility
                            // overlay window type and a translucent pixel format. The flags 8 + 16
                            // + 256 make the window not focusable, not touchable and laid out in
                            // screen coordinates, so touches pass through the trail.
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                                -1, -2, 2032, 280, -3
                            );
                            // The x and y of the layout params count from the top-left corner.
                            lp.gravity = Gravity.TOP | Gravity.START;
                            // Cutout modes exist only from API 28 onward, so older versions skip
                            // this call.
                            if (Build.VERSION.SDK_INT >= 28) {
                                CompatApi.applyCutoutMode(lp);
                            }
                            wm.addView(trailView, lp);
                        }
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
            }
        }

        CustomCircleView mainView = null;
        Context ctx1 = getThemedContext();
        if (ctx1 != null) {
            mainView = new CustomCircleView(ctx1, null, 6);
            // In single-point mode no number is drawn on the point. The second point of a pair is
            // always numbered.
            if (!isSinglePointMode()) {
                mainView.setNumber(index.toString());
            }
        }

        WindowManager.LayoutParams mainParams = null;
        if (target != null) {
            mainParams = target.touchTargetViewParams;
        }
        // screenWidth and screenHeight are set when the service starts. The results are also
        // stored in startX and startY, which the orientation branch below reads.
        if (mainParams == null) {
            int x = startX = getDisplayHelper().screenWidth / 2 + (isSwipe ? OverlayController.DEFAULT_POINT2_OFFSET : 0);
            int y = startY = getDisplayHelper().screenHeight / 3 + (isSwipe ? 0 : OverlayController.DEFAULT_POINT_OFFSET) + yOffset;
            mainParams = MediaUtils.createPositionedParams(x, y);
        }

        CustomCircleView secondView = null;
        if (isSwipe) {
            Context ctx2 = getThemedContext();
            if (ctx2 != null) {
                secondView = new CustomCircleView(ctx2, null, 6);
                secondView.setNumber(index.toString());
            }
        }

        WindowManager.LayoutParams secondParams = null;
        if (isSwipe) {
            if (target != null) {
                secondParams = target.touchTargetViewParams2;
            }
            if (secondParams == null) {
                // The second point mirrors the first point around the horizontal centre and has no
                // upward shift.
                int x2 = startX2 = getDisplayHelper().screenWidth / 2 - OverlayController.DEFAULT_POINT2_OFFSET;
                int y2 = startY2 = getDisplayHelper().screenHeight / 3 + yOffset;
                secondParams = MediaUtils.createPositionedParams(x2, y2);
            }
        }
        
        // Missing draw lists become the shared empty list, so ClickTarget never receives null
        // here.
        List drawFlat = target != null && target.pathPoints != null ? target.pathPoints : CollectionsKt.emptyList();
        List drawGrouped = target != null && target.pathPointsLandscape != null ? target.pathPointsLandscape : CollectionsKt.emptyList();
        
        ClickTarget newTarget = new ClickTarget(
            mainView,
            mainParams,
            secondView,
            secondParams,
            trailView,
            0, 0, 0, 0, 0, 0, 0, 0,
            drawFlat,
            drawGrouped,
            8160
        );
        
        // An odd rotation (90 or 270 degrees) means landscape. x/y hold the coordinates for the
        // current orientation and xl/yl hold those for the other one. The defaults for the other
        // orientation swap width and height: a 1080 x 2400 screen gives 2400 / 2 = 1200 rather
        // than 540.
        if (getDisplayHelper().lastRotation % 2 == 1) {
            // Landscape mode defaults
            newTarget.x = target != null ? target.x : getDisplayHelper().screenHeight / 2 + (isSwipe ? OverlayController.DEFAULT_POINT2_OFFSET : 0);
            newTarget.y = target != null ? target.y : getDisplayHelper().screenWidth / 3 + (isSwipe ? 0 : OverlayController.DEFAULT_POINT_OFFSET) + yOffset;
            newTarget.x2 = target != null ? target.x2 : getDisplayHelper().screenHeight / 2 - OverlayController.DEFAULT_POINT2_OFFSET;
            newTarget.y2 = target != null ? target.y2 : getDisplayHelper().screenWidth / 3 + yOffset;
            newTarget.xl = target != null ? target.xl : startX;
            newTarget.yl = target != null ? target.yl : startY;
            newTarget.xl2 = target != null ? target.xl2 : startX2;
            newTarget.yl2 = target != null ? target.yl2 : startY2;
        } else {
            // Portrait mode defaults
            newTarget.x = target != null ? target.x : startX;
            newTarget.y = target != null ? target.y : startY;
            newTarget.x2 = target != null ? target.x2 : startX2;
            newTarget.y2 = target != null ? target.y2 : startY2;
            newTarget.xl = target != null ? target.xl : getDisplayHelper().screenHeight / 2 + (isSwipe ? OverlayController.DEFAULT_POINT2_OFFSET : 0);
            newTarget.yl = target != null ? target.yl : getDisplayHelper().screenWidth / 3 + (isSwipe ? 0 : OverlayController.DEFAULT_POINT_OFFSET) + yOffset;
            newTarget.xl2 = target != null ? target.xl2 : getDisplayHelper().screenHeight / 2 - OverlayController.DEFAULT_POINT2_OFFSET;
            newTarget.yl2 = target != null ? target.yl2 : getDisplayHelper().screenWidth / 3 + yOffset;
        }
        
        // When the accessibility service is not running there is no window manager, and the point
        // is built but never shown.
        WindowManager wm1 = getWindowManager();
        View mainTouchView = newTarget.touchTargetView;
        if (wm1 != null) {
            DimensionUtils.addOverlay(
                wm1, 
                mainTouchView, 
                newTarget.touchTargetViewParams,
                new ApplySettingsAction(this, group, 0), 
                new DragOffsetAction(this, newTarget, 0)
            );
        }
        
        if (mainTouchView != null) {
            mainTouchView.setOnClickListener(new ActionClickListener(this, 0, group));
        }
        
        // Attaching the second point is left to AttachOverlayAction, and it happens only when both
        // its view and its params exist.
        AttachOverlayAction attachAction = new AttachOverlayAction(this, newTarget, group);
        View secondTouchView = newTarget.touchTargetView2;
        if (secondTouchView != null) {
            WindowManager.LayoutParams secondParams1 = newTarget.touchTargetViewParams2;
            if (secondParams1 != null) {
                attachAction.invoke(secondTouchView, secondParams1);
            }
        }
        
        return newTarget;
    }

    /**
     * Adds one point. In group mode it joins an existing, non-empty group; otherwise a new group
     * is created. Outside group mode the index is the group's number + 1. The result is never
     * below 1, so a null group gives index 1.
     */
    public final void addClickPoint(boolean isSwipe, boolean isGroupMode, ClickGroup group) {
        int index = group != null ? group.number : 0;
        if (!isGroupMode) {
            index++;
        }
        if (index < 1) {
            index = 1;
        }
        
        int yOffset = 0;
        if (isGroupMode) {
            int groupSize = group != null && group.targets != null ? group.targets.size() : 0;
            yOffset = groupSize * OverlayController.GROUP_INDEX_SPACING;
        }
        
        List targets;
        // An empty or null group falls through to the new-group branch even in group mode. yOffset
        // is 0 in that case, because the group has no targets.
        if (isGroupMode && group != null && (targets = group.targets) != null && !((Collection)targets).isEmpty()) {
            ClickTarget newTarget = createPoint(isSwipe, index, null, group, yOffset);
            List targetsList = group.targets;
            if (targetsList != null) {
                targetsList.add(newTarget);
            }
        } else {
            // The new group copies the current defaults for the click delay, the swipe duration
            // and their units, and it takes the new index as its number.
            ClickGroup newGroup = new ClickGroup(
                new ArrayList(), 
                clickDelay, 
                swipeDuration, 
                10L, 
                clickDelayIndex, 
                swipeDurationIndex, 
                0, 
                index
            );
            
            ClickTarget newTarget = createPoint(isSwipe, index, null, newGroup, yOffset);
            newGroup.targets.add(newTarget);
            
            ActionRecorder recorder = session;
            if (recorder != null) {
                CopyOnWriteArrayList groupList = recorder.groups;
                if (groupList != null) {
                    groupList.add(newGroup);
                }
            }
        }

        // Once at least one group exists, the remove and record buttons are shown.
        ActionRecorder recorder = session;
        if (recorder != null) {
            Collection groups = recorder.groups;
            if (groups != null && !groups.isEmpty()) {
                OverlayControlsBinding binding = settingsBinding;
                if (binding != null) {
                    View removeBtn = binding.btnRemove;
                    if (removeBtn != null) {
                        ViewKt.setVisible(removeBtn, true);
                    }
                }
                OverlayControlsBinding binding2 = settingsBinding;
                if (binding2 != null) {
                    View recordBtn = binding2.recordButton;
                    if (recordBtn != null) {
                        ViewKt.setVisible(recordBtn, true);
                    }
                }
            }
        }
    }

    /**
     * Launches {@link CloseAddRowCoroutine} in a new coroutine scope.
     */
    public final Job closeAddRow() {
        return BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new CloseAddRowCoroutine(this, null)
        );
    }

    /**
     * Rebuilds the themed context when it was cleared on stop or has lost its base context.
     * Because of this, callers receive null only if the constructor itself returns null.
     */
    public final Context getThemedContext() {
        ContextWrapper ctx = themedContext;
        if (ctx == null || ctx.getBaseContext() == null) {
            themedContext = new ContextThemeWrapper(context, R.style.Theme_AutoClicker);
        }
        return themedContext;
    }

    public final DisplayRotationTracker getDisplayHelper() {
        return (DisplayRotationTracker) displayHelper.getValue();
    }

    /**
     * The mode is identified by comparing it with a localized title string, so the value passed
     * into handleAction must come from the same string resources.
     */
    public final boolean isMultiPointMode() {
        return Intrinsics.areEqual(pointMode, context.getString(R.string.multi_point_mode_title));
    }

    public final boolean isSinglePointMode() {
        return Intrinsics.areEqual(pointMode, context.getString(R.string.single_point_mode_title));
    }

    /**
     * Handles the start and stop foreground service actions.
     */
    public final void handleAction(String mode, String name, String action) {
        // Unknown actions only store the mode and the script name and have no further effect.
        Intrinsics.checkNotNullParameter(action, "action");
        
        pointMode = mode;
        scriptName = name;

        if (Intrinsics.areEqual(action, "stop_foreground_service_action")) {
            // Posted: observers run after ForegroundServiceController has detached this controller,
            // so the home screen's button no longer finds the stopped mode running.
            ForegroundServiceController.isServiceRunning.postValue(Boolean.FALSE);
            
            // If removing a view fails, the exception is logged and the rest of the cleanup still
            // runs.
            try {
                OverlayControlsBinding binding = settingsBinding;
                if (binding != null) {
                    DraggableConstraintLayout root = binding.root;
                    if (root != null) {
                        WindowManager wm = getWindowManager();
                        if (wm != null) {
                            wm.removeViewImmediate(root);
                        }
                    }
                }
                
                ActionRecorder recorder = session;
                if (recorder != null) {
                    Iterable groups = recorder.groups;
                    if (groups != null) {
                        Iterator<?> it = groups.iterator();
                        while (it.hasNext()) {
                            Iterator<ClickTarget> it2 = ((ClickGroup)it.next()).targets.iterator();
                            while (it2.hasNext()) {
                                DimensionUtils.removeTarget(getWindowManager(), it2.next());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
                e.printStackTrace();
            }
            
            Job monitor = runJob;
            if (monitor != null) {
                monitor.cancel(null);
            }
            
            // The display listener is unregistered before its handler thread quits, so no callback
            // is posted to a dead looper. quitSafely lets messages that are already queued finish
            // first.
            DisplayRotationTracker helper = getDisplayHelper();
            
            // Cleanup DisplayRotationTracker resources
            Context safeContext = (Context)((WeakReference)helper.contextRef.getValue()).get();
            Object displayService = safeContext != null ? safeContext.getSystemService("display") : null;
            DisplayManager displayManager = displayService instanceof DisplayManager ? (DisplayManager)displayService : null;
            RotationListener listener = helper.displayListener;
            if (listener != null && displayManager != null) {
                displayManager.unregisterDisplayListener(listener);
            }
            helper.displayListener = null;
            helper.rotationHandler = null;
            HandlerThread rotThread = helper.rotationThread;
            if (rotThread != null) {
                rotThread.quitSafely();
            }
            helper.rotationThread = null;
            
            Job rotationChange = rotationJob;
            if (rotationChange != null) {
                rotationChange.cancel(null);
            }
            
            // These fields are cleared so that the next start inflates new controls and a new
            // themed context. The session is recreated empty only when it is null.
            session = null;
            settingsBinding = null;
            themedContext = null;
            rotationJob = null;
            
        } else if (Intrinsics.areEqual(action, "start_foreground_service_action")) {
            ForegroundServiceController.isServiceRunning.setValue(Boolean.TRUE);
            
            DisplayRotationTracker helper = getDisplayHelper();
            Context screenContext = (Context)((WeakReference)helper.contextRef.getValue()).get();
            
            // The application context is kept in a weak reference as a fallback for later starts
            // in which the helper's context is gone.
            Context appContext = null;
            if (screenContext != null) {
                appContext = screenContext.getApplicationContext();
                if (appContext != null) {
                    ScreenSize.appContext = new WeakReference(appContext);
                }
            }
            
            if (screenContext == null) {
                Reference ref = ScreenSize.appContext;
                screenContext = ref != null ? (Context) ref.get() : null;
            }
            
            Resources resources;
            DisplayMetrics metrics = null;
            if (screenContext != null && (resources = screenContext.getResources()) != null) {
                metrics = resources.getDisplayMetrics();
            }
            // If no context is available, the system display metrics are used, so width and height
            // are always set.
            if (metrics == null) {
                metrics = Resources.getSystem().getDisplayMetrics();
            }
            
            ScreenSize.width = metrics.widthPixels;
            ScreenSize.height = metrics.heightPixels;
            helper.screenWidth = ScreenSize.width;
            helper.screenHeight = ScreenSize.height;
            
            AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
            helper.display = (service != null && service.windowManager != null) ? service.windowManager.getDefaultDisplay() : null;
            if (helper.display != null) {
                helper.lastRotation = helper.display.getRotation();
            }
            
            Context listenerContext = (Context)((WeakReference)helper.contextRef.getValue()).get();
            Object srv = listenerContext != null ? listenerContext.getSystemService("display") : null;
            DisplayManager displayManager = srv instanceof DisplayManager ? (DisplayManager)srv : null;
            
            // The listener and its thread are created only once. A second start while they are
            // registered skips this block.
            if (helper.displayListener == null && displayManager != null) {
                helper.displayListener = new RotationListener(helper, listenerContext);
                if (helper.rotationThread == null) {
                    HandlerThread newThread = new HandlerThread("DisplayListenerThread");
                    newThread.start();
                    helper.rotationThread = newThread;
                    HandlerThread bgThread = helper.rotationThread;
                    Intrinsics.checkNotNull(bgThread);
                    Looper looper = bgThread.getLooper();
                    helper.rotationHandler = new Handler(looper);
                }
                displayManager.registerDisplayListener(helper.displayListener, helper.rotationHandler);
            }
            
            // A session that already exists, with its groups, is kept across stop and start.
            if (session == null) {
                CopyOnWriteArrayList newList = new CopyOnWriteArrayList();
                session = new ActionRecorder("", mode, 200L, 0L, 0, 0, newList);
            }
            
            // Inflate controls
            OverlayControlsBinding binding = OverlayControlsBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_clicker_settings, null, false)
            );
            
            // Bind initial settings
            int savedValue = AppPrefs.prefs.getInt("ghsaaaajsks", 20);
            int orientation = getDisplayHelper().lastRotation;
            BundleUtil.updateButtonLayout(binding, savedValue, orientation, isCollapsed, isMultiPointMode());
            
            settingsBinding = binding;
            WindowManager wm = getWindowManager();
            if (wm != null) {
                OverlayControlsBinding b = settingsBinding;
                DraggableConstraintLayout root = b != null ? b.root : null;
                WindowManager.LayoutParams lp = MediaUtils.createOverlayParams(
                    Gravity.START | Gravity.CENTER_VERTICAL,
                    null, 
                    null, 
                    0, 
                    14
                );
                lp.horizontalMargin = 0.05F;
                DimensionUtils.addOverlay(wm, root, lp, null, null);
            }
            
            // Setup session groups
            ActionRecorder recorder = session;
            CopyOnWriteArrayList groups;
            // With no groups, a single point is added: flags 7 disable the trail and group mode
            // and select the last group.
            if (recorder != null && (groups = recorder.groups) != null && groups.isEmpty()) {
                addClickPoint(this, false, false, 7);
            } else {
                ActionRecorder recorder1 = session;
                List copiedList;
                if (recorder1 != null && (groups = recorder1.groups) != null) {
                    // The list is copied before it is cleared, so the copy keeps the old groups.
                    // ActionCopyLoop then rebuilds them on the IO dispatcher from that copy.
                    copiedList = CollectionsKt.toList(groups);
                } else {
                    copiedList = null;
                }
                
                ActionRecorder recorder2 = session;
                if (recorder2 != null) {
                    CopyOnWriteArrayList currentGroups = recorder2.groups;
                    if (currentGroups != null) {
                        currentGroups.clear();
                    }
                }
                
                BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ActionCopyLoop(copiedList, this, null)
                );
            }
            
            // Setup UI logic
            Lazy isMultiPoint = LazyKt.lazy(new SetOverlayVisibilityAction(this, 1));
            Lazy isProMode = LazyKt.lazy(new SetOverlayVisibilityAction(this, 2));
            
            OverlayControlsBinding controls = settingsBinding;
            if (controls != null) {
                View addBtn = controls.btnAdd;
                Intrinsics.checkNotNullExpressionValue(addBtn, "btnAdd");
                // The add and remove buttons are VISIBLE (0) only in multi-point or pro mode, else
                // GONE (8).
                addBtn.setVisibility(!((Boolean)isMultiPoint.getValue()).booleanValue() && !((Boolean)isProMode.getValue()).booleanValue() ? 8 : 0);
                
                View removeBtn = controls.btnRemove;
                Intrinsics.checkNotNullExpressionValue(removeBtn, "btnRemove");
                removeBtn.setVisibility(!((Boolean)isMultiPoint.getValue()).booleanValue() && !((Boolean)isProMode.getValue()).booleanValue() ? 8 : 0);
                
                controls.multiTouchButton.setOnTouchListener(new GestureTouchListener(1, this));
                controls.multiSwipeButton.setOnClickListener(new OverlayClickHandler(this, 4));
                controls.closeButton.setOnClickListener(new OverlayClickHandler(this, 5));
                addBtn.setOnClickListener(new BindingClickHandler(controls, this));
                controls.settingButton.setOnClickListener(new OverlayClickHandler(this, 6));
                controls.colorOkButton.setOnClickListener(new OverlayClickHandler(this, 7));
                controls.saveButton.setOnClickListener(new OverlayClickHandler(this, 8));
                controls.colorCancelButton.setOnClickListener(new OverlayClickHandler(this, 9));
                controls.openButton.setOnClickListener(new OverlayClickHandler(this, 10));
                removeBtn.setOnClickListener(new BindingClickHandler(this, controls));
                controls.recordButton.setOnClickListener(new OverlayClickHandler(this, 0));
                controls.removeButton.setOnClickListener(new OverlayClickHandler(this, 1));
                controls.collapseButton.setOnClickListener(new OverlayClickHandler(this, 2));
                controls.singleSwipeButton.setOnClickListener(new OverlayClickHandler(this, 3));
            }
        }
    }

    /**
     * The previous settings job is cancelled first, so only one TogglePlayJob runs at a time.
     */
    public final void launchTogglePlay() {
        Job job = toggleJob;
        if (job != null) {
            job.cancel(null);
        }
        toggleJob = BuildersKt.launch(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new TogglePlayJob(this, null)
        );
    }

    /** Lays the control bar out again for the current state (RefreshControls). */
    public final void refreshControls(OverlayController controller) {
        new RefreshControls(controller, null).invokeSuspend(Unit.INSTANCE);
    }

    /** Rebuilds a saved group's points on the overlay (AddItemsCoroutine) and adds the group to the session. */
    public final void addItems(List points, OverlayController controller, ClickGroup group) {
        new AddItemsCoroutine(points, controller, group, null).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Switches every point, second point and trail between VISIBLE and GONE together, and changes
     * the eye icon to match.
     */
    public final void toggleVisibility() {
        isVisible = !isVisible;
        OverlayControlsBinding binding = settingsBinding;
        if (binding != null) {
            ImageView btnToggle = binding.singleSwipeButton;
            if (btnToggle != null) {
                btnToggle.setImageResource(isVisible ? R.drawable.btn_eye_open : R.drawable.btn_eye_closed);
            }
        }
        
        ActionRecorder recorder = session;
        if (recorder != null) {
            Iterable groups = recorder.groups;
            if (groups != null) {
                Iterator<?> it = groups.iterator();
                while (it.hasNext()) {
                    Iterator<ClickTarget> it2 = ((ClickGroup)it.next()).targets.iterator();
                    while (it2.hasNext()) {
                        ClickTarget point = it2.next();
                        if (isVisible) {
                            View touch1 = point.touchTargetView;
                            if (touch1 != null) touch1.setVisibility(View.VISIBLE);
                            View touch2 = point.touchTargetView2;
                            if (touch2 != null) touch2.setVisibility(View.VISIBLE);
                            View trail = point.trailView;
                            if (trail != null) trail.setVisibility(View.VISIBLE);
                        } else {
                            View touch1 = point.touchTargetView;
                            if (touch1 != null) touch1.setVisibility(View.GONE);
                            View touch2 = point.touchTargetView2;
                            if (touch2 != null) touch2.setVisibility(View.GONE);
                            View trail = point.trailView;
                            if (trail != null) trail.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null while the accessibility service instance is not set, and every caller checks
     * for that.
     */
    public static WindowManager getWindowManager() {
        AutoClickerAccessibilityService svc = AutoClickerAccessibilityService.instance;
        return svc != null ? svc.windowManager : null;
    }

    /**
     * Bit 1 forces isSwipe off, bit 2 forces group mode off, and bit 4 selects the last group of
     * the session. Without bit 4 the group is null.
     */
    public static void addClickPoint(OverlayController controller, boolean isSwipe, boolean isGroupMode, int flags) {
        if ((flags & 1) != 0) {
            isSwipe = false;
        }
        if ((flags & 2) != 0) {
            isGroupMode = false;
        }
        
        ClickGroup selectedGroup = null;
        if ((flags & 4) != 0) {
            ActionRecorder recorder = controller.session;
            if (recorder != null) {
                CopyOnWriteArrayList groups = recorder.groups;
                if (groups != null) {
                    selectedGroup = (ClickGroup) CollectionsKt.lastOrNull(groups);
                }
            }
        }
        
        controller.addClickPoint(isSwipe, isGroupMode, selectedGroup);
    }
    
    /**
     * Bit 1 forces isSwipe off, bit 4 drops the given target, and bit 16 sets yOffset to 0.
     */
    public static ClickTarget createPoint(OverlayController controller, boolean isSwipe, Integer index, ClickTarget target, ClickGroup group, int yOffset, int flags) {
        if ((flags & 1) != 0) {
            isSwipe = false;
        }
        if ((flags & 4) != 0) {
            target = null;
        }
        return controller.createPoint(isSwipe, index, target, group, (flags & 16) != 0 ? 0 : yOffset);
    }
}
