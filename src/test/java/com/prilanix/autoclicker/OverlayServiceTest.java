package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.clicker.overlay.ForegroundServiceController;
import app.clicker.overlay.OverlayController;
import app.clicker.overlay.ModeLauncher;
import app.menu.NormalModeMenuData;
import app.ui.sheet.PermissionBottomSheet;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.prilanix.autoclicker.ui.custom_views.DraggableConstraintLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** Overlay start/stop through the accessibility service, and the permission gate before it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayServiceTest {

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
    }

    static AutoClickerAccessibilityService connectService() {
        AutoClickerAccessibilityService service = Robolectric.setupService(AutoClickerAccessibilityService.class);
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        return service;
    }

    static OverlayController startOverlay(Context context, int modeTitle) {
        NormalModeMenuData mode = new NormalModeMenuData(context.getString(modeTitle), "", null, null);
        ForegroundServiceController.launchMode(mode, new ModeLauncher() { }, null);
        return AutoClickerAccessibilityService.instance.overlayController;
    }

    static int count(ShadowWindowManagerImpl windows, Class<?> type) {
        int n = 0;
        for (View view : windows.getViews()) {
            n += type.isInstance(view) ? 1 : 0;
        }
        return n;
    }

    static void enableService(Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + AutoClickerAccessibilityService.class.getName());
    }

    @Test
    public void withoutTheServiceTheStartButtonShowsThePermissionSheetThatLeadsToTheSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fab_start).performClick();
        ShadowLooper.idleMainLooper();
        PermissionBottomSheet sheet = (PermissionBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag("PermissionBottomSheetDialog");
        assertEquals(View.VISIBLE, sheet.binding.bottomSheet.getVisibility());

        sheet.binding.permissionButton.performClick();
        AlertDialog disclosure = (AlertDialog) ShadowDialog.getLatestDialog();
        disclosure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        sheet.binding.permissionButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("ACCESSIBILITY", tutorial.getStringExtra("extra_tutorial_type"));

        enableService(activity);
        sheet.onStart();
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    @Test
    public void startButtonShowsTheControlBarWithAPointAndStopRemovesThem() {
        AutoClickerAccessibilityService service = connectService();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        enableService(service);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView start = activity.findViewById(R.id.fab_start);

        start.performClick();
        ShadowLooper.idleMainLooper();
        OverlayController controller = service.overlayController;
        assertEquals(Boolean.TRUE, ForegroundServiceController.isServiceRunning.getValue());
        assertEquals(1, count(windows, DraggableConstraintLayout.class));
        assertEquals(1, controller.session.groups.size());
        assertEquals(1, count(windows, CustomCircleView.class));
        assertEquals(service.getString(R.string.single_point_mode_title), ForegroundServiceController.getNotificationTitle());

        assertEquals(activity.getString(R.string.stop_clicker), start.getText().toString());
        start.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.start), start.getText().toString());
        assertEquals(Boolean.FALSE, ForegroundServiceController.isServiceRunning.getValue());
        assertEquals(0, count(windows, DraggableConstraintLayout.class) + count(windows, CustomCircleView.class));
        assertEquals(null, service.overlayController);
    }
}
