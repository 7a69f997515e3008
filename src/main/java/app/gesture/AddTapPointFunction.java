package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.WindowManager;

import app.appopen.MediaUtils;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;

import crash.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import prefs.AppPrefs;
import util.DimensionUtils;

/**
 * Called with pointer id, x and y when a pointer goes down: it adds a numbered circle centred on
 * the touch and records it under that pointer id.
 */
public final class AddTapPointFunction extends Lambda implements Function3 {
    private final GestureOverlayController controller;

    public AddTapPointFunction(GestureOverlayController gestureOverlayController) {
        super(3);
        this.controller = gestureOverlayController;
    }

    @Override
    public final Object invoke(Object pointerIdValue, Object xValue, Object yValue) {

        int pointerId = ((Number) pointerIdValue).intValue();
        int rawX = ((Number) xValue).intValue();
        int rawY = ((Number) yValue).intValue();

        // The label is one more than the current point count; the count itself is not changed
        // here.
        int pointCount = controller.counter + 1;

        CustomCircleView circleView = new CustomCircleView(controller.context, null, 6);
        String label = String.valueOf(pointCount);
        circleView.setNumber(label);

        int size;
        // The circle size comes from prefs under the key as written, default 20, and is cached for
        // later calls. Without loaded prefs this throws.
        Integer cachedSize = AppPrefs.cachedSize;

        if (cachedSize != null) {
            size = cachedSize.intValue();
        } else {
            SharedPreferences mPref = AppPrefs.prefs;
            if (mPref == null) {

                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }

            size = mPref.getInt("sjfgjjjjjjmf", 20);

            cachedSize = size;
            AppPrefs.cachedSize = cachedSize;
        }
        int sizePx = DimensionUtils.dpToPx(size);

        // Subtracting the size moves the view's top-left corner so the circle is centred on the
        // touch, e.g. a 20 px size at x 300 gives 280.
        int left = rawX - sizePx;

        int size2;
        cachedSize = AppPrefs.cachedSize;

        if (cachedSize != null) {
            size2 = cachedSize.intValue();
        } else {
            SharedPreferences sPref = AppPrefs.prefs;

            if (sPref != null) {

                size2 = sPref.getInt("sjfgjjjjjjmf", 20);
                cachedSize = size2;
                AppPrefs.cachedSize = cachedSize;

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");

                throw null;

            }
        }
        int sizePx2 = DimensionUtils.dpToPx(size2);

        int top = rawY - sizePx2;

        WindowManager.LayoutParams circleParams = MediaUtils.createPositionedParams(left, top);

        if (circleParams != null) {

            // Window flags given as a raw bitmask.
            circleParams.flags = 280;
            try {
                controller.windowManager.addView(circleView, circleParams);
            } catch (Exception e) {

                // If the view can't be added the error is reported and the pointer gets no entry
                // in activeViews.
                CrashReporter.getInstance().recordException(e);

                return Unit.INSTANCE;

            }
            Integer pointerKey = pointerId;
            ActiveGestureViewSet viewSet = new ActiveGestureViewSet(pointerId, rawX, rawY, circleView, circleParams);
            controller.activeViews.put(pointerKey, viewSet);
        }
        return Unit.INSTANCE;

    }
}
