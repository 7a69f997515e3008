package xa;

import com.prilanix.autoclicker.R;

import kotlin.collections.ArraysKt;

import prefs.AppPrefs;

/** An amount in one of the interval_units (milliseconds, seconds, minutes) as milliseconds. */
public final class TimeUnits {
    private static final long[] MILLIS = {1L, 1000L, 60000L};

    private TimeUnits() {
    }

    /** The unit is the label shown; an unknown label counts as milliseconds. */
    public static long toMillis(String unit, long amount) {
        int index = ArraysKt.indexOf(AppPrefs.getContext().getResources().getStringArray(R.array.interval_units), unit);
        return amount * MILLIS[Math.max(index, 0)];
    }
}
