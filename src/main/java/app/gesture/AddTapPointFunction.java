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
    private final Object target;

    public AddTapPointFunction(GestureOverlayController gestureOverlayController) {
        super(3);
        this.target = gestureOverlayController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        int pointerId = ((Number) p1).intValue();
        int rawX = ((Number) p2).intValue();
        int rawY = ((Number) p3).intValue();

        GestureOverlayController controller = (GestureOverlayController) this.target;

        // The label is one more than the current point count; the count itself is not changed
        // here.
        int pointCount = controller.counter + 1;

        CustomCircleView circleView = new CustomCircleView(controller.context, null, 6);
        String tmp2 = String.valueOf(pointCount);
        circleView.setNumber(tmp2);

        int tmp4;
        // The circle size comes from prefs under the key as written, default 20, and is cached for
        // later calls. Without loaded prefs this throws.
        Integer tmpNum2 = AppPrefs.cachedSize;

        if (tmpNum2 != null) {
            tmp4 = tmpNum2.intValue();
        } else {
            SharedPreferences mPref = AppPrefs.prefs;
            if (mPref == null) {

                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }

            tmp4 = mPref.getInt("sjfgjjjjjjmf", 20);

            tmpNum2 = tmp4;
            AppPrefs.cachedSize = tmpNum2;
        }
        int dpToPx = DimensionUtils.toPixels(tmp4);

        // Subtracting the size moves the view's top-left corner so the circle is centred on the
        // touch, e.g. a 20 px size at x 300 gives 280.
        int tmpVal3 = rawX - dpToPx;

        int tmpVal4;
        tmpNum2 = AppPrefs.cachedSize;

        if (tmpNum2 != null) {
            tmpVal4 = tmpNum2.intValue();
        } else {
            SharedPreferences sPref = AppPrefs.prefs;

            if (sPref != null) {

                tmpVal4 = sPref.getInt("sjfgjjjjjjmf", 20);
                tmpNum2 = tmpVal4;
                AppPrefs.cachedSize = tmpNum2;

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");

                throw null;

            }
        }
        int dpToPx2 = DimensionUtils.toPixels(tmpVal4);

        int sndVal = rawY - dpToPx2;

        WindowManager.LayoutParams createCircleLayout = MediaUtils.createPositionedParams(tmpVal3, sndVal);

        if (createCircleLayout != null) {

            // Window flags given as a raw bitmask.
            createCircleLayout.flags = 280;
            try {
                controller.windowManager.addView(circleView, createCircleLayout);
            } catch (Exception e) {

                // If the view can't be added the error is reported and the pointer gets no entry
                // in activeViews.
                CrashReporter.getInstance().recordException(e);

                return Unit.INSTANCE;

            }
            Integer pNum = pointerId;
            ActiveGestureViewSet setView = new ActiveGestureViewSet(pointerId, rawX, rawY, circleView, createCircleLayout);
            controller.activeViews.put(pNum, setView);
        }
        return Unit.INSTANCE;

    }
}
