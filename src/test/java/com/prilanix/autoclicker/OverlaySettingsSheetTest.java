package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicker.overlay.OverlayController;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import prefs.AppPrefs;

/** The control bar's settings sheet over the overlay (also with no points), and its stop-after sheet. */
@RunWith(RobolectricTestRunner.class)
public class OverlaySettingsSheetTest {
    private ShadowWindowManagerImpl windows;

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
    }

    private OverlayController startOverlay() {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        windows = Shadow.extract(service.windowManager);
        OverlayServiceTest.enableService(service);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView modes = activity.findViewById(R.id.rv_modes);
        modes.measure(0, 0);
        modes.layout(0, 0, 1080, 1920);
        modes.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.fab_start).performClick();
        ShadowLooper.idleMainLooper();
        return service.overlayController;
    }

    private View window(int id) {
        for (View view : windows.getViews()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    @Test
    public void settingsButtonOpensTheSheetWhereStopAfterFiveTimesIsSavedAndSwipeDownClosesIt() {
        OverlayController controller = startOverlay();
        controller.settingsBinding.removeButton.performClick();
        ShadowLooper.idleMainLooper();
        View sheet = window(R.id.sv_setting);
        TextView stopAfter = sheet.findViewById(R.id.tv_stop_after_value);
        assertEquals(sheet.getContext().getString(R.string.never_stop), stopAfter.getText().toString());

        sheet.findViewById(R.id.ll_stop_after).performClick();
        View stopSheet = window(R.id.ly_group);
        stopSheet.findViewById(R.id.rd_stop_after_repetition).performClick();
        ((TextView) stopSheet.findViewById(R.id.edt_stop_after_repetition)).setText("5");
        stopSheet.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, AppPrefs.getStopMode());
        assertEquals(5, AppPrefs.getStopCount());
        assertEquals(5, controller.stopCount);
        assertEquals(sheet.getContext().getString(R.string.stop_after_x_times, "5"), stopAfter.getText().toString());
        assertNull(window(R.id.ly_group));

        View scroll = sheet.findViewById(R.id.sv_setting);
        touch(scroll, MotionEvent.ACTION_DOWN, 100);
        touch(scroll, MotionEvent.ACTION_UP, 200);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(window(R.id.sv_setting));
        assertFalse(controller.isSettingsSheetOpen);
    }

    @Test
    public void applyKeepsTheFormOnlyWhenItsIntervalIsAllowed() {
        OverlayController controller = startOverlay();
        controller.settingsBinding.btnRemove.performClick();
        assertEquals(0, controller.session.groups.size());
        assertEquals(View.GONE, controller.settingsBinding.recordButton.getVisibility());
        controller.settingsBinding.removeButton.performClick();
        ShadowLooper.idleMainLooper();
        View sheet = window(R.id.sv_setting);
        TextView interval = sheet.findViewById(R.id.edt_interval);
        interval.setText("2");
        sheet.findViewById(R.id.btn_apply).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(interval.getError());
        assertNotNull(window(R.id.sv_setting));

        interval.setText("250");
        sheet.findViewById(R.id.btn_apply).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(250L, controller.clickDelay);
        assertEquals(250L, AppPrefs.prefs.getLong("eriuykjsfwdeukdfdf", 0L));
        assertNull(window(R.id.sv_setting));
    }
}
