package app.gesture;

import android.view.MotionEvent;
import android.view.View;

import tap.DoubleTapDetector;

/**
 * Branch of GestureTouchListener that has no caller: the default branch (double tap), whose
 * tap.DoubleTapDetector the first commit does not hold.
 */
public final class GestureTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch (this.switching_field) {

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
