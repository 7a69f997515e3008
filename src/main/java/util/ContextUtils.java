package util;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Theme colour lookups that the app's screens share. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The colour the context's theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }
}
