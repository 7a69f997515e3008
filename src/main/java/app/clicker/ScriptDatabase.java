package app.clicker;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.autoclicker.util.InputValidator;
import app.script.ActionRecorder;

/** The app's database: the saved scripts in table clicker_script; their groups are stored as JSON. */
@Database(entities = {ActionRecorder.class}, version = 1, exportSchema = false)
@TypeConverters(InputValidator.class)
public abstract class ScriptDatabase extends RoomDatabase {
    private static ScriptDatabase instance;

    public abstract ScriptDao scriptDao();

    /** One instance for the process, so a script saved from the overlay reaches the list's queries. */
    public static synchronized ScriptDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), ScriptDatabase.class, "clicker_script_database").build();
        }
        return instance;
    }
}
