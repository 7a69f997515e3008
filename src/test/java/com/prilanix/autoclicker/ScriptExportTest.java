package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;

import app.autoclicker.util.InputValidator;
import app.clicker.ScriptDatabase;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The saved script's menu exports it as text to Download/AutoClicker Scripts; a failing write says so. */
@RunWith(RobolectricTestRunner.class)
public class ScriptExportTest {

    @After
    public void tearDown() {
        SaveScriptTest.closeDatabase();
    }

    /** Taps export in the row's menu and waits for the toast that the export ends with. */
    static void export(View row) throws Exception {
        int shown = ShadowToast.shownToastCount();
        row.findViewById(R.id.iv_icon_more_options_script).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_export));
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void exportWritesTheStoredScriptAndReportsAFailedWrite() throws Exception {
        SaveScriptTest.closeDatabase();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionRecorder script = new ActionRecorder("Evening", activity.getString(R.string.single_point_mode_title), 3000, 500, 1, 0,
                InputValidator.fromJson("[{\"delay\":100,\"defaultSwipeSpeed\":300,\"targets\":"
                        + "[{\"x\":10,\"y\":20,\"x2\":30,\"y2\":40,\"pathPoints\":[{\"x\":15,\"y\":25}]}]}]"));
        SaveScriptTest.onWorker(() -> {
            ScriptDatabase.getInstance(activity).scriptDao().insert(script);
            return null;
        });
        ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.script_fragment);
        ShadowLooper.idleMainLooper();
        View row = ScriptsListTest.waitForRows(activity, 1).getChildAt(0);

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), file);
        export(row);

        assertEquals(activity.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());
        ContentValues entry = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Evening_script_autoClicker.txt", entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Download/AutoClicker Scripts", entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        JSONObject text = new JSONObject(file.toString("UTF-8"));
        assertEquals("Evening", text.getString("name"));
        assertEquals(activity.getString(R.string.single_point_mode_title), text.getString("title"));
        assertEquals(3000, text.getLong("startDelay"));
        assertEquals(500, text.getLong("scriptDelay"));
        assertEquals(1, text.getInt("startDelayIndex"));
        ClickGroup group = (ClickGroup) InputValidator.fromJson(text.getString("list")).get(0);
        ClickTarget target = (ClickTarget) group.targets.get(0);
        assertEquals(100, group.delay);
        assertEquals(30, target.x2);
        assertEquals(1, target.pathPoints.size());

        resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/2"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        export(row);
        assertEquals("Error saving script data", ShadowToast.getTextOfLatestToast());
    }
}
