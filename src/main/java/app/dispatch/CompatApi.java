package app.dispatch;

import android.view.WindowManager;

/** API 28 window calls: overlay windows may lay out into the display cutout. */
public final class CompatApi {
    private CompatApi() {
    }

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
