package util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import app.script.ClickTarget;
import app.window.DragTouchListener;
import prefs.AppPrefs;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** Small view-related helpers that the app's screens share. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** Opens the address in the app that handles it (a browser or the store). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The typed number, or 0 when the text is no number. */
    public static long parseValue(String text) {
        Long value = StringsKt.toLongOrNull(text);
        return value != null ? value : 0L;
    }

    /** dp to whole pixels. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** From a point window's corner to its centre: the window is twice the point size wide. */
    public static float circleRadius(Context context) {
        return dpToPx(AppPrefs.getSize());
    }

    /** The trail's ends keep a point's radius from the edges. */
    public static float minOffset(Context context) {
        return circleRadius(context);
    }

    /**
     * Adds a window that the user can drag; a tap runs onClick, and onDragEnd runs when a drag has
     * moved the window.
     */
    public static void addOverlay(WindowManager windowManager, View view, WindowManager.LayoutParams params,
                                  Function0 onClick, Function0 onDragEnd) {
        windowManager.addView(view, params);
        view.setOnTouchListener(new DragTouchListener(new Ref.FloatRef(), params, new Ref.FloatRef(), new Ref.FloatRef(),
                new Ref.FloatRef(), new Ref.ObjectRef<>(), ViewConfiguration.get(view.getContext()).getScaledTouchSlop(),
                windowManager, new Ref.IntRef(), new Ref.IntRef(), onDragEnd, onClick));
    }

    /** Removes a point's windows: its first and second point and its trail. */
    public static void removeTarget(WindowManager windowManager, ClickTarget target) {
        if (windowManager == null) {
            return;
        }
        for (View view : new View[] {target.touchTargetView, target.touchTargetView2, target.trailView}) {
            if (view != null && view.getParent() != null) {
                windowManager.removeViewImmediate(view);
            }
        }
    }

    /** The length in pixels of so many density-independent pixels. */
    public static float dp(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
