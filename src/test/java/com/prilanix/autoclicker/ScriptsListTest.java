package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.autoclicker.util.InputValidator;
import app.clicker.ScriptDatabase;
import app.script.ActionRecorder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The scripts tab lists the saved scripts, filters them by name, plays or stops one. */
@RunWith(RobolectricTestRunner.class)
public class ScriptsListTest {

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
        SaveScriptTest.closeDatabase();
    }

    static void store(Activity activity, String name, String groupsJson) throws Exception {
        ActionRecorder script = new ActionRecorder(name, activity.getString(R.string.single_point_mode_title), 0L, 0L, 0, 0,
                InputValidator.fromJson(groupsJson));
        SaveScriptTest.onWorker(() -> {
            ScriptDatabase.getInstance(activity).scriptDao().insert(script);
            return null;
        });
    }

    /** Opens the scripts tab and waits until its list shows the given number of rows. */
    static RecyclerView waitForRows(Activity activity, int rows) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_scripts);
        for (int i = 0; i < 100 && (list == null || list.getAdapter().getItemCount() != rows); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            list = activity.findViewById(R.id.rv_scripts);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    static MainActivity scriptsTab(String... groups) throws Exception {
        SaveScriptTest.closeDatabase();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        store(activity, "Morning", groups[0]);
        store(activity, "Evening", groups[1]);
        ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.script_fragment);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static final String TWO_TAPS = "[{\"delay\":100,\"defaultSwipeSpeed\":300,\"targets\":[{\"x\":10,\"y\":20}]},"
            + "{\"delay\":100,\"defaultSwipeSpeed\":300,\"targets\":[{\"x\":30,\"y\":40}]}]";
    static final String ONE_TAP = "[{\"delay\":100,\"defaultSwipeSpeed\":300,\"targets\":[{\"x\":5,\"y\":5}]}]";

    @Test
    public void listsSearchesAndPlaysAndStopsASavedScript() throws Exception {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        OverlayServiceTest.enableService(service);
        MainActivity activity = scriptsTab(TWO_TAPS, ONE_TAP);
        waitForRows(activity, 2);

        ((TextView) activity.findViewById(R.id.edt_search)).setText("Mor");
        RecyclerView list = waitForRows(activity, 1);
        View row = list.getChildAt(0);
        assertEquals("Morning", ((TextView) row.findViewById(R.id.tv_title_script)).getText().toString());

        row.findViewById(R.id.iv_start).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, service.overlayController.session.groups.size());
        assertEquals(2, OverlayServiceTest.count(windows, CustomCircleView.class));
        list.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_pro).getVisibility());

        list.getChildAt(0).findViewById(R.id.iv_start).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(service.overlayController);
        assertEquals(0, OverlayServiceTest.count(windows, CustomCircleView.class));
    }
}
