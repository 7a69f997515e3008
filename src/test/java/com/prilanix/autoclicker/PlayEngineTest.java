package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import app.clicker.overlay.OverlayController;
import app.script.ClickTarget;
import app.ui.binding.OverlayControlsBinding;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPrefs;
import util.DimensionUtils;

/** Play runs the session's groups as gestures through the service until its stop-after count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlayEngineTest {

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
    }

    private static void pressPlay(OverlayControlsBinding bar) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0);
            bar.multiTouchButton.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    private static RectF bounds(GestureDescription gesture) {
        RectF bounds = new RectF();
        gesture.getStroke(0).getPath().computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void playTapsAndSwipesUntilTheStopAfterCountThenPauses() throws Exception {
        AppPrefs.prefs.edit().putInt("sdfcddfcgfdsa", 2).putInt("hgfgfgfvcdee", 2).commit();
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        OverlayController controller = OverlayServiceTest.startOverlay(service, R.string.multi_point_mode_title);
        ShadowLooper.idleMainLooper();
        OverlayControlsBinding bar = controller.settingsBinding;
        bar.btnAdd.performClick();
        bar.saveButton.performClick();
        ShadowLooper.idleMainLooper();

        pressPlay(bar);
        List<GestureDispatch> dispatched = shadowOf(service).getGesturesDispatched();
        int completed = 0;
        for (int i = 0; i < 500 && (completed < 4 || controller.isPlaying); i++) {
            ShadowLooper.idleMainLooper();
            while (completed < dispatched.size()) {
                GestureDispatch dispatch = dispatched.get(completed++);
                dispatch.callback().onCompleted(dispatch.description());
            }
            Thread.sleep(10);
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        assertEquals(4, dispatched.size());
        assertFalse(controller.isPlaying);
        assertEquals(service.getString(R.string.script_stopped_after_repetition, "2"), ShadowToast.getTextOfLatestToast());

        int offset = DimensionUtils.dpToPx(AppPrefs.getSize());
        ClickTarget tap = controller.session.groups.get(0).targets.get(0);
        GestureDescription tapGesture = dispatched.get(0).description();
        assertEquals(10, tapGesture.getStroke(0).getDuration());
        assertEquals(tap.touchTargetViewParams.x + offset, bounds(tapGesture).left, 0.5f);
        assertEquals(tap.touchTargetViewParams.y + offset, bounds(tapGesture).top, 0.5f);

        ClickTarget swipe = controller.session.groups.get(1).targets.get(0);
        GestureDescription swipeGesture = dispatched.get(1).description();
        assertEquals(100, swipeGesture.getStroke(0).getDuration());
        assertEquals(swipe.touchTargetViewParams2.x + offset, bounds(swipeGesture).left, 0.5f);
        assertEquals(swipe.touchTargetViewParams.x + offset, bounds(swipeGesture).right, 0.5f);
        // Paused, the points take touches again (flags 8 after 16 while playing).
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, tap.touchTargetViewParams.flags);
    }

    @Test
    public void playWithoutPointsAsksForOne() {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        OverlayController controller = OverlayServiceTest.startOverlay(service, R.string.multi_point_mode_title);
        ShadowLooper.idleMainLooper();
        controller.settingsBinding.btnRemove.performClick();
        pressPlay(controller.settingsBinding);
        ShadowLooper.idleMainLooper();
        assertFalse(controller.isPlaying);
        assertEquals(service.getString(R.string.please_add_at_least_one_action), ShadowToast.getTextOfLatestToast());
    }
}
