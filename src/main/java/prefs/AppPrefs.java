package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: the default SharedPreferences (callers name it {@code prefs} or
 * {@code mPref}; both hold the same instance), the cached action-point size, and the stop-after
 * values that the settings and the play engine read.
 */
public final class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences mPref;
    /** The action-point size ("sjfgjjjjjjmf"), read once and updated by the size slider. */
    public static Integer cachedSize;
    private static Context context;

    private AppPrefs() {
    }

    /** Called by the application on start. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        mPref = prefs;
    }

    public static Context getContext() {
        return context;
    }

    public static int getSize() {
        if (cachedSize == null) {
            cachedSize = prefs.getInt("sjfgjjjjjjmf", 20);
        }
        return cachedSize;
    }

    /** The distance from a point window's corner to its centre, in dp (the window is twice the size). */
    public static int getTouchOffset() {
        return getSize();
    }

    /** 0 never stop, 1 stop after a time, 2 stop after a count. */
    public static int getStopMode() {
        return prefs.getInt("sdfcddfcgfdsa", 0);
    }

    public static long getStopTime() {
        return prefs.getLong("vnvbvjffjfjdm", 0L);
    }

    /** Index of the time's unit in the interval_units array. */
    public static int getStopIntervalIndex() {
        return prefs.getInt("sdfghdfgdfg", 0);
    }

    public static int getStopCount() {
        return prefs.getInt("hgfgfgfvcdee", 0);
    }

    /** Either premium flag (one-time purchase or subscription) that a purchase sets. */
    public static boolean isPremium() {
        return prefs.getBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", false)
                || prefs.getBoolean("lk32j4l23kj423lk4jlk2j4l23", false);
    }
}
