package listener;

import android.os.Build;
import android.view.WindowManager;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;

import java.util.ArrayList;
import java.util.List;

import app.appopen.MediaUtils;
import app.dispatch.CompatApi;
import app.gesture.ActiveGestureViewSet;
import app.gesture.GestureOverlayController;
import app.gesture.PathPoint;
import com.prilanix.autoclicker.ui.custom_views.TrailView;
import app.script.SwipePathPoint;
import crash.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import prefs.AppPrefs;
import util.DimensionUtils;

/**
 * The recorder's path listener (pointer id, x, y, path so far). Kind 1, on a
 * GestureOverlayController: the moving pointer gets a second circle under the finger and a trail
 * along its path, kept in its ActiveGestureViewSet.
 */
public final class PathListener extends Lambda implements Function4 {
    public final int kind;
    public final Object target;

    public PathListener(int kind, Object target) {
        super(4);
        this.kind = kind;
        this.target = target;
    }

    public final void onPathChanged(int pointerId, int x, int y, List path) {
        GestureOverlayController controller = (GestureOverlayController) target;
        ActiveGestureViewSet views = controller.activeViews.get(pointerId);
        if (views == null) {
            return;
        }
        WindowManager windowManager = controller.windowManager;
        // Point windows are twice the point size wide, so their corner lies one size up and left.
        int offset = DimensionUtils.dpToPx(AppPrefs.getSize());
        try {
            if (views.circleView2 == null) {
                views.arrowView = new TrailView(controller.context);
                views.arrowParams = new WindowManager.LayoutParams(-1, -2, 2032, 280, -3);
                views.arrowParams.gravity = 8388659;
                if (Build.VERSION.SDK_INT >= 28) {
                    CompatApi.applyCutoutMode(views.arrowParams);
                }
                windowManager.addView(views.arrowView, views.arrowParams);
                views.circleView2 = new CustomCircleView(controller.context, null, 6);
                views.circleView2.setNumber(views.circleView.getNumber());
                views.circleParams2 = MediaUtils.createPositionedParams(x - offset, y - offset);
                views.circleParams2.flags = 280;
                windowManager.addView(views.circleView2, views.circleParams2);
            } else {
                views.circleParams2.x = x - offset;
                views.circleParams2.y = y - offset;
                windowManager.updateViewLayout(views.circleView2, views.circleParams2);
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            return;
        }
        ArrayList<SwipePathPoint> trail = new ArrayList<>(path.size());
        for (PathPoint point : (List<PathPoint>) path) {
            trail.add(new SwipePathPoint(point.x, point.y));
        }
        views.arrowView.setPathPoints(trail);
        views.arrowView.setPoints(views.startX, views.startY, x, y);
    }

    @Override
    public final Object invoke(Object pointerId, Object x, Object y, Object path) {
        onPathChanged(((Number) pointerId).intValue(), ((Number) x).intValue(), ((Number) y).intValue(), (List) path);
        return Unit.INSTANCE;
    }
}
