package app.autoclicker.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import app.clicker.AdapterItemUpdate;
import app.clicker.CollectFlowLambda;
import app.clicker.HomeFragment;
import app.clicker.ModeSelectViewModel;
import app.clicker.overlay.ForegroundServiceController;
import app.scripts.ScriptFragment;
import app.toggle.ToggleItem;
import app.ui.binding.PanelBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.SwitchViewBinding;
import app.ui.repetition.SettingFragment;
import app.ui.repetition.SizeFragment;
import exitdialog.ExitDialogFragment;
import lists.ScriptListAdapter;
import prefs.AppPrefs;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.ViewManager;
import android.view.WindowManager;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.appopen.MediaUtils;
import app.dispatch.CompatApi;
import app.dispatch.DispatchRunnable;
import app.gesture.ActiveGestureViewSet;
import app.gesture.FeedbackViewSet;
import app.gesture.GestureOverlayController;
import app.gesture.GestureType;
import app.gesture.PathPoint;
import app.gesture.RecordedGesture;
import com.prilanix.autoclicker.ui.custom_views.TrailView;
import app.script.SwipePathPoint;
import crash.CrashReporter;
import kotlin.collections.CollectionsKt;
import util.DimensionUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * One callback type serving many unrelated call sites; kind picks the behaviour and fixes what
 * target must be, so a wrong pairing fails with a ClassCastException on first use.
 */
public final class UiCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind and target are fixed for the life of the instance; the arity passed up is always one.
     */
    public UiCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Back handling for kind 4, where target is MainActivity, and for any other kind reaching
     * here, where target is ExitDialogFragment.
     */
    public final void handleBack(OnBackPressedCallback callback) {
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                MainActivity mainActivity = (MainActivity) target;
                SwitchViewBinding binding = mainActivity.binding;
                if (binding != null) {
                    BottomNavigationView navigationBar = (BottomNavigationView) binding.secondView;
                    if (navigationBar != null) {
                        // The first back press from a non-home tab only switches to the home tab;
                        // the activity finishes only when home is already selected.
                        if (navigationBar.getSelectedItemId() != R.id.home_screen_fragment) {
                            navigationBar.setSelectedItemId(R.id.home_screen_fragment);
                            return;
                        }
                        SharedPreferences sharedPreferences = AppPrefs.prefs;
                        // An unset preferences store is treated as a programming error and thrown,
                        // not as a default value.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPref");
                            throw null;
                        }
                        // The stored flag is read but its result is discarded, so it has no effect
                        // on whether the dialog shows.
                        sharedPreferences.getBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", false);
                        // The stored flags are read but ignored, so the exit dialog branch never runs
                        if (1 == 0) {
                            SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                            if (sharedPreferences2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                                throw null;
                            }
                            sharedPreferences2.getBoolean("lk32j4l23kj423lk4jlk2j4l23", false);
                            if (1 == 0) {
                                FragmentActivity dialogHost = mainActivity;
                                // The tag lookup keeps a repeated back press from stacking a
                                // second exit sheet.
                                if (dialogHost.getSupportFragmentManager().findFragmentByTag("AppExitBottomSheetDialog") == null) {
                                    new ExitDialogFragment().show(dialogHost.getSupportFragmentManager(), "AppExitBottomSheetDialog");
                                }
                                return;
                            }
                        }
                        mainActivity.finish();
                        return;
                    }
                }
                // With no binding or navigation bar there is nothing to go back to, so the
                // activity simply finishes.
                mainActivity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) target;
                // Dismiss before finishing so the dialog is not left attached to an activity being
                // torn down.
                exitDialogFragment.dismissDialog();
                Activity hostActivity = exitDialogFragment.getHostActivity();
                // The host may already be gone after dismissal; then nothing more is done.
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return;
            }
        }
    }
    /**
     * Toggle handler; for kinds 8 and above, true shows the info panel and hides the editor, false
     * does the reverse.
     */
    public final void onToggle(Boolean enabled) {
        switch (kind) {
            // Kind 6: HomeFragment observes isServiceRunning with it.
            case 6: {
                HomeFragment homeFragment = (HomeFragment) target;
                ToggleItem selectedMode = homeFragment.getViewModel().getSelectedMode();
                // The button state reflects whether the selected mode matches the running
                // service's notification title.
                HomeFragment.updateFabState(homeFragment, Intrinsics.areEqual(selectedMode != null ? selectedMode.getTitle() : null, ForegroundServiceController.getNotificationTitle()));
                ModeSelectViewModel modeSelectViewModel = homeFragment.getViewModel();
                AdapterItemUpdate adapterItemUpdate = AdapterItemUpdate.INSTANCE;
                BuildersKt.launch(ViewModelKt.getViewModelScope(modeSelectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFlowLambda(modeSelectViewModel, adapterItemUpdate, null));
                return;
            }
            case 7: {
                ScriptFragment scriptFragment = (ScriptFragment) target;
                ScriptListAdapter listState = (ScriptListAdapter) scriptFragment.listState.getValue();
                int size = listState.items.size();
                // Redraws the rows, so the running script shows its badge and pause icon.
                listState.notifyItemRangeChanged(0, size);
                return;
            }
            case 8: {
                SettingFragment settingFragment = (SettingFragment) target;
                SettingsRowBinding binding = settingFragment.binding;
                View clParent = binding.sectionContainer;
                clParent.setVisibility(!enabled.booleanValue() ? View.VISIBLE : View.GONE);
                SettingsRowBinding binding2 = settingFragment.binding;
                View llInfo = binding2.contentLayout;
                llInfo.setVisibility(enabled.booleanValue() ? View.VISIBLE : View.GONE);
                if (enabled) {
                    SettingsRowBinding binding3 = settingFragment.binding;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    Long swipeDuration = sharedPreferences.getLong("sdidukfjsddsgkjbsf", 100L);
                    String[] stringArray = settingFragment.getResources().getStringArray(R.array.interval_units);
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    String swipeDurationText = settingFragment.getString(R.string.swipe_duration_value, swipeDuration,
                            stringArray[sharedPreferences2.getInt("lfhkedfjgefdjhfgwej", 0)]);
                    binding3.titleView.setText(swipeDurationText);
                    SettingsRowBinding binding4 = settingFragment.binding;
                    SharedPreferences sharedPreferences3 = AppPrefs.prefs;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    Long interval = sharedPreferences3.getLong("eriuykjsfwdeukdfdf", 5L);
                    String[] stringArray2 = settingFragment.getResources().getStringArray(R.array.interval_units);
                    SharedPreferences sharedPreferences4 = AppPrefs.prefs;
                    if (sharedPreferences4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    String intervalText = settingFragment.getString(R.string.interval_before_the_next_action_value, interval,
                            stringArray2[sharedPreferences4.getInt("ddsdsfyiuekjhfhufd", 0)]);
                    binding4.firstSwitchView.setText(intervalText);
                    SettingsRowBinding binding5 = settingFragment.binding;
                    SharedPreferences sharedPreferences5 = AppPrefs.prefs;
                    if (sharedPreferences5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    String touchTargetText = settingFragment.getString(R.string.multiple_touch_target_count_value, sharedPreferences5.getInt("sjfh12jkfmnvxmf", 2));
                    binding5.summaryView.setText(touchTargetText);
                    SettingsRowBinding binding6 = settingFragment.binding;
                    SharedPreferences sharedPreferences6 = AppPrefs.prefs;
                    if (sharedPreferences6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    String swipeActionText = settingFragment.getString(R.string.multiple_swipe_action_count, sharedPreferences6.getInt("sjfggkfmnvxmf", 2));
                    binding6.buttonView.setText(swipeActionText);
                    SettingsRowBinding binding7 = settingFragment.binding;
                    String repetitionText = settingFragment.getString(R.string.repetition, settingFragment.buildStopAfterText());
                    binding7.secondSwitchView.setText(repetitionText);
                    SettingsRowBinding binding8 = settingFragment.binding;
                    TextView antiDetectionView = (TextView) binding8.detailView;
                    Object[] formatArgs = new Object[1];
                    SharedPreferences sharedPreferences7 = AppPrefs.prefs;
                    if (sharedPreferences7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    formatArgs[0] = sharedPreferences7.getBoolean("sdfgfdflknsdnvnkdnk", false) ? "On" : "Off";
                    antiDetectionView.setText(settingFragment.getString(R.string.anti_detection_value, formatArgs));
                }
                return;
            }
            default: {
                SizeFragment sizeFragment = (SizeFragment) target;
                PanelBinding binding = sizeFragment.binding;
                View llMain = binding.constraintLayout;
                // Same show and hide swap as the settings panel, with sizes filled in only while
                // the info panel is visible.
                llMain.setVisibility(!enabled.booleanValue() ? View.VISIBLE : View.GONE);
                PanelBinding binding2 = sizeFragment.binding;
                View llInfo = binding2.controlsLayout;
                llInfo.setVisibility(enabled.booleanValue() ? View.VISIBLE : View.GONE);
                if (enabled) {
                    PanelBinding binding3 = sizeFragment.binding;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    String controlBarText = sizeFragment.getString(R.string.control_bar_size_value, sharedPreferences.getInt("ghsaaaajsks", 20));
                    binding3.secondLabel.setText(controlBarText);
                    PanelBinding binding4 = sizeFragment.binding;
                    Integer cachedSize = AppPrefs.cachedSize;
                    int pointSize;
                    if (cachedSize != null) {
                        pointSize = cachedSize;
                    } else {
                        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                        if (sharedPreferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPref");
                            throw null;
                        }
                        pointSize = sharedPreferences2.getInt("sjfgjjjjjjmf", 20);
                        AppPrefs.cachedSize = pointSize;
                    }
                    String pointSizeText = sizeFragment.getString(R.string.action_point_size_value, pointSize);
                    binding4.firstLabel.setText(pointSizeText);
                }
                return;
            }
        }
    }
    /**
     * Single entry point; every branch returns Unit except kinds 1, 10, 11 and 13, which return a
     * computed value.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3: {
                RecordedGesture gesture = (RecordedGesture) value;
                Intrinsics.checkNotNullParameter(gesture, "gesture");
                GestureOverlayController gestureOverlayController = (GestureOverlayController) target;
                // The counter is bumped before anything else so the shown number and the label on
                // new circles agree.
                int count = ++gestureOverlayController.counter;
                SwitchViewBinding switchViewBinding = gestureOverlayController.controlsBinding;
                TextView textView = switchViewBinding != null ? (TextView) switchViewBinding.thirdView : null;
                if (textView != null) {
                    textView.setText(String.valueOf(count));
                }
                // Removing the pointer's entry means a later event for the same pointer starts
                // fresh in the else branch.
                ActiveGestureViewSet activeGestureViewSet = (ActiveGestureViewSet) gestureOverlayController.activeViews.remove(Integer.valueOf(gesture.pointerId));
                ArrayList feedbackSets = gestureOverlayController.feedbackSets;
                ViewManager windowManager = gestureOverlayController.windowManager;
                int startY = gesture.startY;
                int startX = gesture.startX;
                GestureType gestureType = gesture.type;
                int endY = gesture.endY;
                int endX = gesture.endX;
                if (activeGestureViewSet != null) {
                    // A finished tap only needs its first circle, so the trail and second circle
                    // are taken off the window.
                    if (gestureType == GestureType.TAP) {
                        TrailView trailView = activeGestureViewSet.arrowView;
                        if (trailView != null) {
                            try {
                                // Window removal failures are logged and skipped so the remaining
                                // cleanup still runs.
                                windowManager.removeView(trailView);
                            } catch (Exception e) {
                                CrashReporter.getInstance().recordException(e);
                            }
                        }
                        CustomCircleView customCircleView = activeGestureViewSet.circleView2;
                        if (customCircleView != null) {
                            try {
                                windowManager.removeView(customCircleView);
                            } catch (Exception e) {
                                CrashReporter.getInstance().recordException(e);
                            }
                        }
                        feedbackSets.add(new FeedbackViewSet(activeGestureViewSet.circleView, activeGestureViewSet.circleParams));
                    } else {
                        WindowManager.LayoutParams layoutParams = activeGestureViewSet.circleParams2;
                        if (layoutParams != null) {
                            // Point size is cached after the first preference read; both
                            // coordinates subtract the same offset so the circle is centred on the
                            // end point.
                            Integer cachedSize = AppPrefs.cachedSize;
                            int pointSize;
                            if (cachedSize != null) {
                                pointSize = cachedSize;
                            } else {
                                SharedPreferences sharedPreferences = AppPrefs.prefs;
                                if (sharedPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                                    throw null;
                                }
                                pointSize = sharedPreferences.getInt("sjfgjjjjjjmf", 20);
                                AppPrefs.cachedSize = pointSize;
                            }
                            // For example an end x of 500 with a 20 dp point at density 2 gives x
                            // = 500 - 40 = 460.
                            layoutParams.x = endX - DimensionUtils.dpToPx(pointSize);
                            Integer cachedSize2 = AppPrefs.cachedSize;
                            int pointSize2;
                            if (cachedSize2 != null) {
                                pointSize2 = cachedSize2;
                            } else {
                                SharedPreferences sharedPreferences = AppPrefs.prefs;
                                if (sharedPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                                    throw null;
                                }
                                pointSize2 = sharedPreferences.getInt("sjfgjjjjjjmf", 20);
                                AppPrefs.cachedSize = pointSize2;
                            }
                            layoutParams.y = endY - DimensionUtils.dpToPx(pointSize2);
                            try {
                                windowManager.updateViewLayout(activeGestureViewSet.circleView2, layoutParams);
                            } catch (Exception e) {
                                CrashReporter.getInstance().recordException(e);
                            }
                        }
                        TrailView trailView2 = activeGestureViewSet.arrowView;
                        if (trailView2 != null) {
                            List list = gesture.pathPoints;
                            // An empty path keeps the previous points and only the straight line
                            // is updated.
                            if (!((Collection) list).isEmpty()) {
                                Iterable iterable = (Iterable) list;
                                ArrayList<SwipePathPoint> swipePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                for (PathPoint pathPoint : (Iterable<PathPoint>) iterable) {
                                    swipePoints.add(new SwipePathPoint(pathPoint.x, pathPoint.y));
                                }
                                trailView2.setPathPoints(swipePoints);
                            }
                            trailView2.setPoints(startX, startY, endX, endY);
                        }
                        feedbackSets.add(new FeedbackViewSet(activeGestureViewSet.circleView, activeGestureViewSet.circleParams, activeGestureViewSet.circleView2, activeGestureViewSet.circleParams2, activeGestureViewSet.arrowView, activeGestureViewSet.arrowParams));
                    }
                } else {
                    // No live views for this pointer, so a new set is built from scratch at the
                    // gesture's coordinates.
                    int number = gestureOverlayController.counter;
                    Context context = gestureOverlayController.context;
                    CustomCircleView startCircle = new CustomCircleView(context, null, 6);
                    startCircle.setNumber(String.valueOf(number));
                    WindowManager.LayoutParams startParams = MediaUtils.createPositionedParams(startX - DimensionUtils.dpToPx(AppPrefs.getTouchOffset()),
                            startY - DimensionUtils.dpToPx(AppPrefs.getTouchOffset()));
                    if (startParams != null) {
                        startParams.flags = 280;
                        try {
                            windowManager.addView(startCircle, startParams);
                        } catch (Exception e) {
                            CrashReporter.getInstance().recordException(e);
                            // If the start circle cannot be added, nothing else is drawn or
                            // recorded for this gesture.
                            return unit;
                        }
                        if (gestureType == GestureType.SWIPE) {
                            CustomCircleView endCircle = new CustomCircleView(context, null, 6);
                            endCircle.setNumber(String.valueOf(number));
                            WindowManager.LayoutParams endParams = MediaUtils.createPositionedParams(endX - DimensionUtils.dpToPx(AppPrefs.getTouchOffset()),
                                    endY - DimensionUtils.dpToPx(AppPrefs.getTouchOffset()));
                            if (endParams != null) {
                                endParams.flags = 280;
                            }
                            TrailView trailView3 = new TrailView(context);
                            // Full width, wrap height, translucent; gravity anchors to top start
                            // so the trail's x and y map to screen coordinates.
                            WindowManager.LayoutParams trailParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, 280,
                                    PixelFormat.TRANSLUCENT);
                            trailParams.gravity = Gravity.TOP | Gravity.START;
                            // The cutout setting exists only from API 28, so older devices skip
                            // it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                CompatApi.applyCutoutMode(trailParams);
                            }
                            try {
                                // A missing end layout skips the end circle but still draws and
                                // records the trail.
                                if (endParams != null) {
                                    windowManager.addView(endCircle, endParams);
                                }
                                windowManager.addView(trailView3, trailParams);
                                trailView3.post(new DispatchRunnable(gesture, 23, trailView3));
                                // Recorded only after both views are added; a failure leaves them
                                // out of the feedback list.
                                feedbackSets.add(new FeedbackViewSet(startCircle, startParams, endCircle, endParams, trailView3, trailParams));
                            } catch (Exception e) {
                                CrashReporter.getInstance().recordException(e);
                            }
                        } else {
                            feedbackSets.add(new FeedbackViewSet(startCircle, startParams, null, null, null, null));
                        }
                    }
                }
                return unit;
            }
            case 4:
                handleBack((OnBackPressedCallback) value);
                return unit;
            case 5:
                handleBack((OnBackPressedCallback) value);
                return unit;
            case 6:
                onToggle((Boolean) value);
                return unit;
            case 7:
                onToggle((Boolean) value);
                return unit;
            case 8:
                onToggle((Boolean) value);
                return unit;
            case 9:
                onToggle((Boolean) value);
                return unit;
            default:
                return unit;
        }
    }
}
