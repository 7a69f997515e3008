package h8;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Theme lookups the app's screens share. */
public final class AccessibilityChecker {
    private AccessibilityChecker() {
    }

    /** The colour the context's theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }
}
