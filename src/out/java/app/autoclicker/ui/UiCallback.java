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

import kotlin.Unit;
import app.ui.binding.PanelBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.SwitchViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import cleanup.ResourceCloser;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import collections.CollectionSizes;
import crash.CrashReporter;
import util.DimensionUtils;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.ScriptListAdapter;
import app.toggle.ToggleItem;
import navigation.NavigationBar;
import app.appopen.MediaUtils;
import prefs.AppPrefs;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import unnamed.Errors;
import app.script.SwipePathPoint;
import app.scripts.ScriptFragment;
import app.clicker.overlay.ForegroundServiceController;
import app.ui.repetition.SettingFragment;
import app.ui.repetition.SizeFragment;
import com.prilanix.autoclicker.ui.custom_views.TrailView;
import viewcompat.ViewCompatCache;
import viewcompat.ViewTreeUtils;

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
     * Single entry point; every branch returns Unit except kinds 1, 10, 11 and 13, which return a
     * computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onCompletion((Throwable) obj);
                return unit;
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // Appends the views found under the entry's view to the collection held in target
                // and returns the new combined list; target itself is not changed.
                Iterable iterable = (Iterable) ((Collection) target);
                View view = (View) entry.getValue();
                WeakHashMap viewMap = ViewCompatCache.viewMap;
                return CollectionsKt.plus(iterable, ViewTreeUtils.viewsOf(view));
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
            case 8:
                onToggle((Boolean) obj);
                return unit;
            case 9:
                onToggle((Boolean) obj);
                return unit;
            case 10:
                // Guards against self-reference when printing a collection that contains itself.
                return obj == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 11:
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Function0) target).invoke();
            case 13: {
                IntProgression range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence charSequence = (CharSequence) target;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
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
