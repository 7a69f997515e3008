package app.gesture;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.ui.binding.AccessibilityTutorialBinding;
import app.ui.repetition.RepetitionSheetController;
import tap.DoubleTapDetector;

/**
 * Branches of GestureTouchListener parked until their jobs are joined: 2 (the repetition sheet's
 * swipe-down) and the default branch (double tap).
 */
public final class GestureTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch (this.switching_field) {

            // Swipe down to dismiss the sheet: a drop of at least 50 px between down and up, with
            // the scroll view already at its top, hides it.
            case 2: {
                RepetitionSheetController ctrl = (RepetitionSheetController) this.target;

                nb.a_2.p(ctrl, "this$0");

                if (event.getAction() == 0) {
                    ctrl.sheetAlpha = event.getY();
                } else {
                    if (event.getAction() == 1) {
                        float currY = event.getY() - ctrl.sheetAlpha;
                        boolean disableScroll = currY >= 50;

                        if (disableScroll) {
                            AccessibilityTutorialBinding binding2 = ctrl.binding;
                            if (binding2 != null) {
                                ScrollView sv = (ScrollView) binding2.scrollView;
                                if (sv != null && !sv.canScrollVertically(-1)) {
                                    AccessibilityTutorialBinding binding3 = ctrl.binding;
                                    if (binding3 != null) {
                                        ScrollView sv2 = (ScrollView) binding3.scrollView;
                                        if (sv2 != null) {
                                            // The listener is removed before hiding so later
                                            // touches no longer reach this handler.
                                            sv2.setOnTouchListener((View.OnTouchListener) null);
                                        }
                                    }
                                    ctrl.hideSheet();
                                    handled = true;
                                }
                            }
                        }
                    }
                }

                return handled;
            }

            // Double-tap timing: an up more than 300 ms after the previous one, or with the clock
            // gone backwards, resets the waiting state before the tap is reported.
            default: {
                DoubleTapDetector dt = (DoubleTapDetector) this.target;

                if (event.getAction() == 1) {
                    long delta = System.currentTimeMillis() - dt.lastTapTime;
                    // a second tap counts only within 300 ms of the previous one
                    boolean valid = delta >= 0 && delta <= 300L;

                    if (!valid) {
                        dt.awaitingSecondTap = false;
                    }

                    dt.onTapDetected();
                    dt.awaitingSecondTap = true;
                    dt.lastTapTime = System.currentTimeMillis();
                }

                return false;
            }

        }
    }
}
