package util;

import com.prilanix.autoclicker.R;

import app.util.ComputeDelayKt;

import kotlin.collections.ArraysKt;

import prefs.AppPrefs;

/** An amount in one of the interval_units (milliseconds, seconds, minutes) as milliseconds. */
public final class TimeUnits {
    private TimeUnits() {
    }

    /** The unit is the label shown; an unknown label counts as milliseconds. */
    public static long toMillis(String unit, long amount) {
        int index = ArraysKt.indexOf(AppPrefs.getContext().getResources().getStringArray(R.array.interval_units), unit);
        return ComputeDelayKt.computeDelay(amount, index);
    }
}
