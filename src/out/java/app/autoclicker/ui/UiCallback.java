package app.autoclicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import basics.UnitValue;
import app.ui.binding.PanelBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.SwitchViewBinding;
import callbacks.ExitAction;
import callbacks.HeightCallback;
import cleanup.ResourceCloser;
import collections.BaseCollection;
import collections.CollectionOps;
import collections.CollectionSizes;
import crash.CrashReporter;
import dimensions.DimensionUtils;
import app.dispatch.BackCallbackInfo;
import app.dispatch.CompatApi;
import app.dispatch.DispatchRunnable;
import exitdialog.ExitDialogFragment;
import app.gesture.ActiveGestureViewSet;
import app.gesture.FeedbackViewSet;
import app.gesture.GestureOverlayController;
import app.gesture.GestureType;
import app.gesture.PathPoint;
import app.gesture.RecordedGesture;
import app.clicker.AdapterItemUpdate;
import app.clicker.CollectFlowLambda;
import app.clicker.HomeFragment;
import app.clicker.ModeSelectViewModel;
import host.DialogHost;
import intrinsics.KotlinIntrinsics;
import lambdas.FunctionBase;
import lists.ListState;
import app.toggle.ToggleItem;
import navigation.NavigationBar;
import app.appopen.MediaUtils;
import prefs.AppPrefs;
import ranges.NumberProgression;
import ranges.NumberRange;
import unnamed.Errors;
import app.script.SwipePathPoint;
import app.scripts.ScriptFragment;
import app.clicker.overlay.ForegroundServiceController;
import app.ui.repetition.SettingFragment;
import app.ui.repetition.SizeFragment;
import app.gesture2.TrailView;
import viewcompat.ViewCompatCache;
import viewcompat.ViewTreeUtils;

/**
 * One callback type serving many unrelated call sites; kind picks the behaviour and fixes what
 * target must be, so a wrong pairing fails with a ClassCastException on first use.
 */
public final class UiCallback extends FunctionBase implements HeightCallback {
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
     * Single entry point; every branch returns Unit except kinds 1, 10, 11 and 13, which return a
     * computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                onCompletion((Throwable) obj);
                return unit;
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                KotlinIntrinsics.checkParameterValue(entry, "entry");
                // Appends the views found under the entry's view to the collection held in target
                // and returns the new combined list; target itself is not changed.
                Iterable iterable = (Iterable) ((Collection) target);
                View view = (View) entry.getValue();
                WeakHashMap viewMap = ViewCompatCache.viewMap;
                return CollectionOps.plus(iterable, ViewTreeUtils.viewsOf(view));
            }
            case 2: {
                int distance = ((Number) obj).intValue();
                View view = (View) target;
                // Starts the view one full measured height below its place and slides it up.
                view.setTranslationY(view.getMeasuredHeight());
                // Duration scales with distance against screen height, for example a 600 px move
                // on a 2400 px screen gives 600*300/2400 = 75 ms, so a full-screen move takes 300
                // ms.
                view.animate().translationY(0.0F)
                        .setDuration((long) (distance * 300)
                        / Resources.getSystem().getDisplayMetrics().heightPixels).start();
                return unit;
            }
            case 7:
                onToggle((Boolean) obj);
                return unit;
            case 8:
                onToggle((Boolean) obj);
                return unit;
            case 9:
                onToggle((Boolean) obj);
                return unit;
            case 10:
                // Guards against self-reference when printing a collection that contains itself.
                return obj == ((BaseCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                KotlinIntrinsics.checkParameterValue(obj, "it");
                return ((ExitAction) target).execute();
            case 13: {
                NumberProgression range = (NumberRange) obj;
                KotlinIntrinsics.checkParameterValue(range, "it");
                CharSequence charSequence = (CharSequence) target;
                KotlinIntrinsics.checkParameterValue(charSequence, "<this>");
                // The range is inclusive, so last + 1 is passed as the exclusive end; for example
                // 2..4 takes characters 2, 3 and 4.
                return charSequence.subSequence(Integer.valueOf(range.first).intValue(), Integer.valueOf(range.last).intValue() + 1).toString();
            }
            default:
                onCompletion((Throwable) obj);
                return unit;
        }
    }

    /**
     * Toggle handler; for kinds 8 and above, true shows the info panel and hides the editor, false
     * does the reverse.
     */
    public final void onToggle(Boolean enabled) {
        switch (kind) {
            case 7: {
                ScriptFragment scriptFragment = (ScriptFragment) target;
                int seenFlag = ScriptFragment.SEEN_FLAG;
                ListState listState = (ListState) scriptFragment.listState.getValue();
                int size = listState.items.size();
                // Reports an insertion at the current end of the list, using the size read just
                // before.
                listState.adapter.notifyInserted(listState, size);
                return;
            }
            case 8: {
                SettingFragment settingFragment = (SettingFragment) target;
                SettingsRowBinding binding = settingFragment.binding;
                View clParent = (ScrollView) binding.clParent;
                clParent.setVisibility(!enabled.booleanValue() ? 0 : 8);
                SettingsRowBinding binding2 = settingFragment.binding;
                View llInfo = binding2.llInfo;
                llInfo.setVisibility(enabled.booleanValue() ? 0 : 8);
                if (enabled) {
                    SettingsRowBinding binding3 = settingFragment.binding;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    Long swipeDuration = sharedPreferences.getLong("sdidukfjsddsgkjbsf", 100L);
                    String[] stringArray = settingFragment.getResources().getStringArray(R.array.interval_units);
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    String swipeDurationText = settingFragment.getString(R.string.swipe_duration_value, swipeDuration,
                            stringArray[sharedPreferences2.getInt("lfhkedfjgefdjhfgwej", 0)]);
                    binding3.tvSwipeDuration.setText(swipeDurationText);
                    SettingsRowBinding binding4 = settingFragment.binding;
                    SharedPreferences sharedPreferences3 = AppPrefs.prefs;
                    if (sharedPreferences3 == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    Long interval = sharedPreferences3.getLong("eriuykjsfwdeukdfdf", 5L);
                    String[] stringArray2 = settingFragment.getResources().getStringArray(R.array.interval_units);
                    SharedPreferences sharedPreferences4 = AppPrefs.prefs;
                    if (sharedPreferences4 == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    String intervalText = settingFragment.getString(R.string.interval_before_the_next_action_value, interval,
                            stringArray2[sharedPreferences4.getInt("ddsdsfyiuekjhfhufd", 0)]);
                    binding4.tvInterval.setText(intervalText);
                    SettingsRowBinding binding5 = settingFragment.binding;
                    SharedPreferences sharedPreferences5 = AppPrefs.prefs;
                    if (sharedPreferences5 == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    String touchTargetText = settingFragment.getString(R.string.multiple_touch_target_count_value, sharedPreferences5.getInt("sjfh12jkfmnvxmf", 2));
                    binding5.tvTouchTargetCount.setText(touchTargetText);
                    SettingsRowBinding binding6 = settingFragment.binding;
                    SharedPreferences sharedPreferences6 = AppPrefs.prefs;
                    if (sharedPreferences6 == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    String swipeActionText = settingFragment.getString(R.string.multiple_swipe_action_count, sharedPreferences6.getInt("sjfggkfmnvxmf", 2));
                    binding6.tvSwipeActionCount.setText(swipeActionText);
                    SettingsRowBinding binding7 = settingFragment.binding;
                    String repetitionText = settingFragment.getString(R.string.repetition, settingFragment.repetitionCount());
                    binding7.tvRepetition.setText(repetitionText);
                    SettingsRowBinding binding8 = settingFragment.binding;
                    TextView antiDetectionView = (TextView) binding8.tvAntiDetection;
                    Object[] formatArgs = new Object[1];
                    SharedPreferences sharedPreferences7 = AppPrefs.prefs;
                    if (sharedPreferences7 == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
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
                View llMain = binding.llMain;
                // Same show and hide swap as the settings panel, with sizes filled in only while
                // the info panel is visible.
                llMain.setVisibility(!enabled.booleanValue() ? 0 : 8);
                PanelBinding binding2 = sizeFragment.binding;
                View llInfo = (LinearLayout) binding2.llInfo;
                llInfo.setVisibility(enabled.booleanValue() ? 0 : 8);
                if (enabled) {
                    PanelBinding binding3 = sizeFragment.binding;
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        KotlinIntrinsics.failUninitialized("mPref");
                        throw null;
                    }
                    String controlBarText = sizeFragment.getString(R.string.control_bar_size_value, sharedPreferences.getInt("ghsaaaajsks", 20));
                    binding3.tvControlBarSize.setText(controlBarText);
                    PanelBinding binding4 = sizeFragment.binding;
                    Integer cachedSize = AppPrefs.pointSizeCache;
                    int pointSize;
                    if (cachedSize != null) {
                        pointSize = cachedSize;
                    } else {
                        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                        if (sharedPreferences2 == null) {
                            KotlinIntrinsics.failUninitialized("mPref");
                            throw null;
                        }
                        pointSize = sharedPreferences2.getInt("sjfgjjjjjjmf", 20);
                        AppPrefs.pointSizeCache = pointSize;
                    }
                    String pointSizeText = sizeFragment.getString(R.string.action_point_size_value, pointSize);
                    binding4.tvActionPointSize.setText(pointSizeText);
                }
                return;
            }
        }
    }

    /**
     * Kind 0 records a failure on the store, then always drops its cache entry; kind 14 closes the
     * resource; any other kind reports and throws.
     */
    public final void onCompletion(Throwable throwable) {
        switch (kind) {
            case 0: {
                if (throwable != null) {
                    ((PrefsStore) target).state.update(new StoreError(throwable));
                }
                Object lock = PrefsStore.LOCK;
                PrefsStore prefsStore = (PrefsStore) target;
                // The cache is shared, so removal happens under the class lock.
                synchronized (lock) {
                    PrefsStore.cache.remove(prefsStore.getFile().getAbsolutePath());
                }
                return;
            }
            case 14:
                ((ResourceCloser) target).close();
                return;
            default:
                Errors.report(target);
                throw null;
        }
    }
}
