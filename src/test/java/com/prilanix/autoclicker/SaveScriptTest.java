package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.clicker.ScriptDatabase;
import app.clicker.overlay.OverlayController;
import app.script.ActionRecorder;

import com.google.android.material.textfield.TextInputLayout;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** Closing the control bar asks to save the running script and stores it under a free name. */
@RunWith(RobolectricTestRunner.class)
public class SaveScriptTest {

    @After
    public void tearDown() {
        AutoClickerAccessibilityService.instance = null;
        closeDatabase();
    }

    /** Each test starts with a new app and so with its own database. */
    static void closeDatabase() {
        ScriptDatabase db = ReflectionHelpers.getStaticField(ScriptDatabase.class, "instance");
        if (db != null) {
            db.close();
        }
        ReflectionHelpers.setStaticField(ScriptDatabase.class, "instance", null);
    }

    static <T> T onWorker(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    static List<ActionRecorder> scripts(ScriptDatabase db) throws Exception {
        return onWorker(() -> db.scriptDao().queryList(new SimpleSQLiteQuery("SELECT * FROM clicker_script ORDER BY name")));
    }

    /** Taps close on the control bar and returns the dialog's window. */
    static View close(OverlayController controller, ShadowWindowManagerImpl windows) {
        return open(controller.settingsBinding.closeButton, windows);
    }

    /** Taps a control bar button and returns the name dialog's window. */
    static View open(View button, ShadowWindowManagerImpl windows) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        View dialog = null;
        for (View view : windows.getViews()) {
            dialog = view instanceof FrameLayout && view.findViewById(R.id.edt_input) != null ? view : dialog;
        }
        return dialog;
    }

    static void waitForRows(ScriptDatabase db, int rows) throws Exception {
        for (int i = 0; i < 100 && scripts(db).size() < rows; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void closeSavesTheSessionWithItsGroupsUnderAFreeNameAndStopsTheService() throws Exception {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        OverlayServiceTest.enableService(service);
        closeDatabase();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScriptDatabase db = ScriptDatabase.getInstance(activity);

        for (int round = 0; round < 2; round++) {
            activity.findViewById(R.id.fab_start).performClick();
            ShadowLooper.idleMainLooper();
            OverlayController controller = service.overlayController;
            controller.settingsBinding.settingButton.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(2, controller.session.groups.size());

            View dialog = close(controller, windows);
            dialog.findViewById(R.id.btn_back).performClick();
            assertNull(dialog.getParent());
            dialog = close(controller, windows);
            assertNotNull(dialog);
            dialog.findViewById(R.id.btn_yes).performClick();
            assertNotNull(((TextInputLayout) dialog.findViewById(R.id.edt_container)).getError());

            ((TextView) dialog.findViewById(R.id.edt_input)).setText("Morning");
            dialog.findViewById(R.id.btn_yes).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(dialog.getParent());
            assertNull(service.overlayController);
            waitForRows(db, round + 1);
        }

        List<ActionRecorder> saved = scripts(db);
        assertEquals(2, saved.size());
        assertEquals("Morning", saved.get(0).name);
        assertEquals("Morning_2", saved.get(1).name);
        for (ActionRecorder script : saved) {
            assertEquals(activity.getString(R.string.single_point_mode_title), script.title);
            assertEquals(2, script.groups.size());
        }
    }

    @Test
    public void saveButtonStoresTheSessionUnderTheGivenNameAndKeepsTheOverlay() throws Exception {
        AutoClickerAccessibilityService service = OverlayServiceTest.connectService();
        ShadowWindowManagerImpl windows = Shadow.extract(service.windowManager);
        OverlayServiceTest.enableService(service);
        closeDatabase();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fab_start).performClick();
        ShadowLooper.idleMainLooper();
        OverlayController controller = service.overlayController;
        controller.settingsBinding.settingButton.performClick();
        ShadowLooper.idleMainLooper();

        View dialog = open(controller.settingsBinding.recordButton, windows);
        dialog.findViewById(R.id.btn_yes).performClick();
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.edt_container)).getError());
        ((TextView) dialog.findViewById(R.id.edt_input)).setText("Evening");
        dialog.findViewById(R.id.btn_yes).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(dialog.getParent());
        ScriptDatabase db = ScriptDatabase.getInstance(activity);
        waitForRows(db, 1);
        List<ActionRecorder> saved = scripts(db);
        assertEquals("Evening", saved.get(0).name);
        assertEquals(2, saved.get(0).groups.size());
        assertSame(controller, service.overlayController);
        assertNotNull(controller.settingsBinding.root.getParent());
        assertNotNull(open(controller.settingsBinding.recordButton, windows));
    }
}
