package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * The recording bar's buttons: kind 0 (Done) ends recording and keeps the gestures; any other
 * kind (Cancel) ends it and drops them.
 */
public final class ToggleClickListener implements View.OnClickListener {
    private final int kind;
    private final GestureOverlayController controller;

    public ToggleClickListener(GestureOverlayController gestureOverlayController, int kind) {
        this.kind = kind;
        this.controller = gestureOverlayController;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(controller, "this$0");

                controller.stopRecording(true);
                return;

            default:
                Intrinsics.checkNotNullParameter(controller, "this$0");

                controller.stopRecording(false);
        }

    }
}
