package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.appopen.ScriptFileWriterKt;
import app.autoclicker.util.InputValidator;
import app.clicker.ScriptDatabase;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A stored script is written as text to Download/AutoClicker Scripts; a failing write says so. */
@RunWith(RobolectricTestRunner.class)
public class ScriptExportTest {

    /** Exports the script as the scripts menu does, off the main thread, and waits for its toast. */
    static void export(Context context, ActionRecorder script) throws Exception {
        Future<?> done = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, cont) -> ScriptFileWriterKt.writeScript(context, script, cont)));
        while (!done.isDone()) {
            ShadowLooper.idleMainLooper();
        }
        done.get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void exportWritesTheStoredScriptAndReportsAFailedWrite() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ScriptDatabase db = ScriptDatabase.getInstance(context);
        ActionRecorder script = new ActionRecorder("Evening", "Multi-Point Mode", 3000, 500, 1, 0,
                InputValidator.fromJson("[{\"delay\":100,\"defaultSwipeSpeed\":300,\"delayIndex\":0,\"targets\":"
                        + "[{\"x\":10,\"y\":20,\"x2\":30,\"y2\":40,\"pathPoints\":[{\"x\":15,\"y\":25}]}]}]"));
        SaveScriptTest.onWorker(() -> { db.scriptDao().insertOrReplace(script); return null; });
        ActionRecorder stored = SaveScriptTest.onWorker(() -> db.scriptDao().queryOne(
                new SimpleSQLiteQuery("SELECT * FROM clicker_script WHERE name = ?", new Object[] {"Evening"})));

        ContentResolver resolver = context.getContentResolver();
        ShadowContentResolver shadowResolver = shadowOf(resolver);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowResolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), file);
        export(context, stored);

        ContentValues entry = shadowResolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Evening_script_autoClicker.txt", entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Download/AutoClicker Scripts", entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        JSONObject text = new JSONObject(file.toString("UTF-8"));
        assertEquals("Evening", text.getString("name"));
        assertEquals("Multi-Point Mode", text.getString("title"));
        assertEquals(3000, text.getLong("startDelay"));
        assertEquals(500, text.getLong("scriptDelay"));
        assertEquals(1, text.getInt("startDelayIndex"));
        ClickGroup group = (ClickGroup) InputValidator.fromJson(text.getString("list")).get(0);
        ClickTarget target = (ClickTarget) group.targets.get(0);
        assertEquals(100, group.delay);
        assertEquals(30, target.x2);
        assertEquals(1, target.pathPoints.size());
        assertEquals(context.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());

        shadowResolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/2"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        export(context, stored);
        assertEquals("Error saving script data", ShadowToast.getTextOfLatestToast());
    }
}
