package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.clicker.overlay.OverlayController;
import app.script.ClickGroup;
import app.script.ClickTarget;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The overlay's edit-action sheet: a tap on a point opens it, save writes the group, remove drops it. */
@RunWith(RobolectricTestRunner.class)
public class EditActionSheetTest {
    private ShadowWindowManagerImpl windows;
    private OverlayController controller;

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
    }

    private ClickGroup startMultiPointMode() {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        windows = Shadow.extract(service.windowManager);
        controller = OverlayServiceTest.startOverlay(service, R.string.multi_point_mode_title);
        ShadowLooper.idleMainLooper();
        return controller.session.groups.get(0);
    }

    /** Presses and releases on the group's first point, as a tap, and returns the sheet it opens. */
    private View tap(ClickGroup group) {
        View point = ((ClickTarget) group.targets.get(0)).touchTargetView;
        long now = SystemClock.uptimeMillis();
        point.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        point.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        return sheet();
    }

    private View sheet() {
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.btm_sheet) != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void tapOpensTheSheetAndSaveKeepsAValidDelayButRefusesAnEmptyOne() {
        ClickGroup group = startMultiPointMode();
        View sheet = tap(group);
        assertEquals("Action 1", ((TextView) sheet.findViewById(R.id.tv_interval)).getText().toString());
        assertEquals(String.valueOf(group.delay), ((TextView) sheet.findViewById(R.id.edt_interval)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_swipe).getVisibility());

        ((TextView) sheet.findViewById(R.id.edt_interval)).setText("250");
        sheet.findViewById(R.id.btn_save).performClick();
        assertEquals(250L, group.delay);
        assertNull(sheet());

        sheet = tap(group);
        TextView interval = sheet.findViewById(R.id.edt_interval);
        interval.setText("");
        sheet.findViewById(R.id.btn_save).performClick();
        assertEquals("Field can't be blank", interval.getError().toString());
        assertEquals(250L, group.delay);
        assertTrue(sheet == sheet());
    }

    @Test
    public void countAddsPointsToTheGroupAndRemoveTakesItAway() {
        ClickGroup group = startMultiPointMode();
        AutoCompleteTextView count = tap(group).findViewById(R.id.sp_multi_swipe_count);
        count.getOnItemClickListener().onItemClick(null, null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(3, group.targets.size());

        sheet().findViewById(R.id.tv_remove).performClick();
        assertTrue(controller.session.groups.isEmpty());
        assertNull(sheet());
    }
}
