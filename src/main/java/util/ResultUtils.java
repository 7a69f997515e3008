package util;

import android.view.View;
import android.view.ViewGroup;

import app.func.ExitAction;
import app.window.AnimationEndListener;

import kotlin.ResultKt;

/**
 * Result and view helpers the app's compiled code calls (Kotlin's ResultKt, core-ktx isVisible, a
 * sheet's slide-out).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Slides a sheet down out of sight, then runs onEnd (also when the slide is cancelled). */
    public static void animateOut(ViewGroup view, ExitAction onEnd) {
        view.animate().translationY(view.getHeight()).setDuration(200L).setListener(new AnimationEndListener(onEnd, view));
    }
}
