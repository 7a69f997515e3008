package util;

import android.view.ViewGroup;

import app.window.AnimationEndListener;

import kotlin.jvm.functions.Function0;

/** A sheet's slide-out. */
public final class SheetAnimations {
    private SheetAnimations() {
    }

    /** Slides a sheet down out of sight, then runs onEnd (also when the slide is cancelled). */
    public static void animateOut(ViewGroup view, Function0 onEnd) {
        view.animate().translationY(view.getHeight()).setDuration(200L).setListener(new AnimationEndListener(onEnd, view));
    }
}
