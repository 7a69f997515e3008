package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.clicker.overlay.OverlayController;
import app.gesture.GestureOutlineView;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.script.SwipePathPoint;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import prefs.AppPrefs;
import util.DimensionUtils;

/** The control bar's record button: taps and swipes on the recording layer become the session's points. */
@RunWith(RobolectricTestRunner.class)
public class GestureRecordingTest {

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
    }

    static void touch(View layer, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        layer.dispatchTouchEvent(event);
        event.recycle();
    }

    static View find(ShadowWindowManagerImpl windows, Class<?> type) {
        for (View view : windows.getViews()) {
            if (view.getClass() == type) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void aTapAndASwipeRecordedAndDoneBecomeATapPointAndASwipePointWithItsPath() {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        OverlayServiceTest.enableService(service);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fab_start).performClick();
        ShadowLooper.idleMainLooper();
        OverlayController controller = service.overlayController;
        controller.settingsBinding.btnAdd.performClick();
        controller.settingsBinding.openButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, controller.settingsBinding.root.getVisibility());

        View layer = find(windows, View.class);
        touch(layer, MotionEvent.ACTION_DOWN, 100, 200);
        touch(layer, MotionEvent.ACTION_UP, 100, 200);
        touch(layer, MotionEvent.ACTION_DOWN, 300, 400);
        touch(layer, MotionEvent.ACTION_MOVE, 300, 600);
        touch(layer, MotionEvent.ACTION_MOVE, 300, 800);
        touch(layer, MotionEvent.ACTION_UP, 300, 800);
        View bar = find(windows, android.widget.LinearLayout.class);
        assertEquals("2", ((TextView) bar.findViewById(R.id.tv_gesture_count)).getText().toString());

        bar.findViewById(R.id.btn_done_recording).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(find(windows, GestureOutlineView.class));
        assertNull(find(windows, View.class));
        assertEquals(View.VISIBLE, controller.settingsBinding.root.getVisibility());
        assertEquals(3, controller.session.groups.size());
        int offset = DimensionUtils.dpToPx(AppPrefs.getSize());
        ClickTarget tap = (ClickTarget) ((ClickGroup) controller.session.groups.get(1)).targets.get(0);
        assertEquals(100 - offset, tap.touchTargetViewParams.x);
        assertNull(tap.touchTargetViewParams2);
        ClickTarget swipe = (ClickTarget) ((ClickGroup) controller.session.groups.get(2)).targets.get(0);
        assertEquals(400 - offset, swipe.touchTargetViewParams.y);
        assertEquals(800 - offset, swipe.touchTargetViewParams2.y);
        assertEquals(Arrays.asList(new SwipePathPoint(300, 400), new SwipePathPoint(300, 600), new SwipePathPoint(300, 800)),
                swipe.pathPoints);

        // Cancel drops what was recorded.
        controller.settingsBinding.openButton.performClick();
        layer = find(windows, View.class);
        touch(layer, MotionEvent.ACTION_DOWN, 100, 200);
        touch(layer, MotionEvent.ACTION_UP, 100, 200);
        find(windows, android.widget.LinearLayout.class).findViewById(R.id.btn_cancel_recording).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(find(windows, View.class));
        assertEquals(3, controller.session.groups.size());
    }
}
