package util;

import android.content.Context;
import android.widget.Toast;

import com.google.android.material.color.MaterialColors;

/** Theme colour lookups and toasts that the app's screens share. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The colour the context's theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }

    /** A short toast of a string resource. */
    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** A toast of a text for the given duration (0 = short). */
    public static void showTextToast(int duration, Context context, String message) {
        Toast.makeText(context, message, duration).show();
    }
}
