package crash;

import android.util.Log;

/** Reports a caught exception; here it goes to the log. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable e) {
        Log.e("AutoClicker", "caught", e);
    }

    public void recordException(Throwable e) {
        Log.e("AutoClicker", "caught", e);
    }
}
