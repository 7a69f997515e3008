package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.clicker.overlay.OverlayController;
import app.dispatch.DispatchTask;
import com.prilanix.autoclicker.ui.custom_views.TrailView;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.ui.binding.OverlayControlsBinding;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The overlay's control bar: adding, removing, dragging, hiding points; collapse and rotation. */
@RunWith(RobolectricTestRunner.class)
public class OverlayControlBarTest {

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void addRemoveDragAndHidePoints() {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        OverlayController controller = OverlayServiceTest.startOverlay(service, R.string.multi_point_mode_title);
        ShadowLooper.idleMainLooper();
        OverlayControlsBinding bar = controller.settingsBinding;
        assertEquals(View.VISIBLE, bar.btnAdd.getVisibility());

        // + opens the row of point kinds; tap, then swipe.
        click(bar.btnAdd);
        assertEquals(View.VISIBLE, bar.llSecond.getVisibility());
        click(bar.settingButton);
        click(bar.saveButton);
        assertEquals(3, controller.session.groups.size());
        ClickGroup swipe = controller.session.groups.get(2);
        ClickTarget swipeTarget = (ClickTarget) swipe.targets.get(0);
        assertTrue(swipeTarget.touchTargetView2 != null && swipeTarget.trailView != null);
        assertEquals(4, OverlayServiceTest.count(windows, CustomCircleView.class));
        assertEquals(1, OverlayServiceTest.count(windows, TrailView.class));
        assertEquals("3", ((CustomCircleView) swipeTarget.touchTargetView).getNumber());

        // Remove drops the last group (the swipe) with its windows.
        click(bar.btnRemove);
        assertEquals(2, controller.session.groups.size());
        assertEquals(2, OverlayServiceTest.count(windows, CustomCircleView.class));
        assertEquals(0, OverlayServiceTest.count(windows, TrailView.class));

        // Dragging a point moves its window and stores its position.
        ClickTarget tap = (ClickTarget) controller.session.groups.get(1).targets.get(0);
        WindowManager.LayoutParams params = tap.touchTargetViewParams;
        int x = params.x;
        int y = params.y;
        touch(tap.touchTargetView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(tap.touchTargetView, MotionEvent.ACTION_MOVE, 110, 60);
        touch(tap.touchTargetView, MotionEvent.ACTION_UP, 110, 60);
        ShadowLooper.idleMainLooper();
        assertEquals(x + 100, params.x);
        assertEquals(y + 50, params.y);
        assertEquals(x + 100, tap.x);
        assertEquals(y + 50, tap.y);

        // The eye hides and shows the points.
        click(bar.singleSwipeButton);
        assertEquals(View.GONE, tap.touchTargetView.getVisibility());
        click(bar.singleSwipeButton);
        assertEquals(View.VISIBLE, tap.touchTargetView.getVisibility());
    }

    @Test
    public void collapseHidesTheEditButtonsAndRotationRelaysBarAndPoints() {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        OverlayController controller = OverlayServiceTest.startOverlay(service, R.string.multi_point_mode_title);
        ShadowLooper.idleMainLooper();
        OverlayControlsBinding bar = controller.settingsBinding;

        click(bar.collapseButton);
        assertEquals(View.GONE, bar.btnAdd.getVisibility());
        assertEquals(View.GONE, bar.btnClose.getVisibility());
        click(bar.collapseButton);
        assertEquals(View.VISIBLE, bar.btnClose.getVisibility());

        ClickTarget point = (ClickTarget) controller.session.groups.get(0).targets.get(0);
        int portraitX = point.touchTargetViewParams.x;
        new DispatchTask(service, 1, controller.getDisplayHelper(), 8).run();
        ShadowLooper.idleMainLooper();
        assertEquals(LinearLayout.HORIZONTAL, bar.mainLayout.getOrientation());
        assertEquals(point.xl, point.touchTargetViewParams.x);
        assertNotEquals(portraitX, point.touchTargetViewParams.x);
        assertEquals(portraitX, point.x);
        assertFalse(controller.session.orientation % 2 == 0);
    }
}
