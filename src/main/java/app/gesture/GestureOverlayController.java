package app.gesture;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.appopen.MediaUtils;
import app.clicker.overlay.DisplayRotationTracker;
import app.script.ClickTarget;
import app.script.SwipePathPoint;
import app.ui.binding.SwitchViewBinding;
import crash.CrashReporter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import prefs.AppPrefs;
import util.DimensionUtils;
import kotlin.jvm.functions.Function0;

/**
 * Gesture recording over the screen: the outline, the touch layer and the Done/Cancel bar that
 * OverlayClickHandler's record branch adds, the recorder behind the touch layer, and the circles
 * and trails that show the pointers (activeViews while down, feedbackSets once recorded).
 */
public final class GestureOverlayController {
    public final Context context;
    public final WindowManager windowManager;
    /** Runs before the recording windows are added. */
    public final Function0 onStart;
    /** Receives the recorded points (ClickTargets) when recording ends; none on Cancel. */
    public Function1 callback;
    public final GestureRecorder recorder = new GestureRecorder();
    public View outlineView;
    public View touchView;
    public SwitchViewBinding controlsBinding;
    /** Gestures recorded so far; the Done/Cancel bar shows it. */
    public int counter;
    public final Map<Integer, ActiveGestureViewSet> activeViews = new LinkedHashMap<>();
    public final ArrayList<FeedbackViewSet> feedbackSets = new ArrayList<>();

    public GestureOverlayController(Context context, WindowManager windowManager, DisplayRotationTracker displayHelper,
                                    Function0 onStart, Function1 callback) {
        this.context = context;
        this.windowManager = windowManager;
        this.onStart = onStart;
        this.callback = callback;
    }

    /**
     * Ends recording and removes its windows. Done (true) hands each recorded gesture to the
     * callback as a point: a tap as one circle, a swipe as start and end circles with its path,
     * in the current orientation's coordinates (the other orientation starts with the same ones).
     */
    public final void stopRecording(boolean save) {
        recorder.isRecording = false;
        List<View> views = new ArrayList<>();
        views.add(outlineView);
        views.add(touchView);
        views.add(controlsBinding != null ? controlsBinding.getRoot() : null);
        for (FeedbackViewSet set : feedbackSets) {
            views.add(set.circleView);
            views.add(set.circleView2);
            views.add(set.arrowView);
        }
        for (ActiveGestureViewSet set : activeViews.values()) {
            views.add(set.circleView);
            views.add(set.circleView2);
            views.add(set.arrowView);
        }
        for (View view : views) {
            if (view != null && view.getParent() != null) {
                try {
                    windowManager.removeView(view);
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
            }
        }
        feedbackSets.clear();
        activeViews.clear();
        recorder.activePointers.clear();

        List<ClickTarget> targets = new ArrayList<>();
        if (save) {
            // Point windows are twice the point size wide, so their corner lies one size up and left.
            int offset = DimensionUtils.dpToPx(AppPrefs.getSize());
            for (RecordedGesture gesture : recorder.points) {
                int x = gesture.startX - offset;
                int y = gesture.startY - offset;
                boolean swipe = gesture.type == GestureType.SWIPE;
                int x2 = swipe ? gesture.endX - offset : 0;
                int y2 = swipe ? gesture.endY - offset : 0;
                List<SwipePathPoint> path = new ArrayList<>();
                if (swipe) {
                    for (Object point : gesture.pathPoints) {
                        path.add(new SwipePathPoint(((PathPoint) point).x, ((PathPoint) point).y));
                    }
                }
                targets.add(new ClickTarget(null, MediaUtils.createPositionedParams(x, y), null,
                        swipe ? MediaUtils.createPositionedParams(x2, y2) : null, null,
                        x, y, x2, y2, x, y, x2, y2, path, CollectionsKt.toList(path)));
            }
        }
        recorder.points.clear();
        if (callback != null) {
            callback.invoke(targets);
        }
    }
}
