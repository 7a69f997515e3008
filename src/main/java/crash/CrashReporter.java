package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports a caught exception to Crashlytics (the stand-in in stubs/). */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
