package app.appopen;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.WindowManager;

import app.dispatch.CompatApi;

import kotlin.Pair;
import runtime.KotlinIntrinsics;
import util.DimensionUtils;
import prefs.AppPrefs;

/**
 * Window layout params for the overlay's control bar and its points. The class's other members
 * stay in the src/out copy of this file until their jobs are joined.
 */
public final class MediaUtils {
    /**
     * Width and height default to -2 (wrap content), gravity to 17 (centre), and flags to 8 when
     * mask bit 8 is set. For example, mask 3 keeps only the height and flags arguments.
     */
    public static WindowManager.LayoutParams createOverlayParams(Integer gravity, Integer width, Integer height, int flags, int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument by its default
        if ((defaultsMask & 1) != 0) {
            gravity = null;
        }
        if ((defaultsMask & 2) != 0) {
            width = null;
        }
        if ((defaultsMask & 4) != 0) {
            height = null;
        }
        int windowFlags = (defaultsMask & 8) != 0 ? 8 : flags;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width != null ? width : -2, height != null ? height : -2, 2032, windowFlags, -3);

        params.gravity = (gravity != null ? gravity : 17);
        return params;
    }

    /**
     * Returns null unless both coordinates are given.
     */
    public static WindowManager.LayoutParams createPositionedParams(Integer x, Integer y) {
        Pair coordinates = null;
        if (x != null && y != null) {
            coordinates = new Pair(x, y);
        }
        if (coordinates != null) {
            // Width and height come from the same cached preference, so the window is always
            // square, at twice the stored size in pixels.
            Integer cachedWidthSize = AppPrefs.cachedSize;
            int widthSize;
            if (cachedWidthSize != null) {
                widthSize = cachedWidthSize;
            } else {
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    KotlinIntrinsics.throwUninitialized("mPref");
                    throw null;
                }
                // When the preference is not set, the size defaults to 20 before conversion.
                widthSize = prefs.getInt("sjfgjjjjjjmf", 20);
                AppPrefs.cachedSize = widthSize;
            }
            int width = DimensionUtils.toPixels(widthSize) * 2;
            Integer cachedHeightSize = AppPrefs.cachedSize;
            int heightSize;
            if (cachedHeightSize != null) {
                heightSize = cachedHeightSize;
            } else {
                SharedPreferences prefs = AppPrefs.prefs;
                if (prefs == null) {
                    KotlinIntrinsics.throwUninitialized("mPref");
                    throw null;
                }
                heightSize = prefs.getInt("sjfgjjjjjjmf", 20);
                AppPrefs.cachedSize = heightSize;
            }
            int height = DimensionUtils.toPixels(heightSize) * 2;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    width,
                    height,
                    2032,
                    264,
                    -3);
            if (Build.VERSION.SDK_INT >= 28) {
                CompatApi.adjustForApi28(params);
            }

            // 8388659 is top|start gravity, so x and y are measured from the top-left corner.
            params.gravity = 8388659;
            params.x = ((Number) coordinates.getFirst()).intValue();
            params.y = ((Number) coordinates.getSecond()).intValue();
            return params;
        }

        return null;
    }
}
