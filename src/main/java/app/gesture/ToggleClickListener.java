package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * The recording bar's buttons: kind 0 (Done) ends recording and keeps the gestures; any other
 * kind (Cancel) ends it and drops them.
 */
public final class ToggleClickListener implements View.OnClickListener {
    private final int switching_field;
    private final GestureOverlayController target;

    public ToggleClickListener(GestureOverlayController gestureOverlayController, int kind) {
        this.switching_field = kind;
        this.target = gestureOverlayController;
    }

    @Override
    public final void onClick(View view) {

        switch (this.switching_field) {
            case 0:
                GestureOverlayController controller = this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                boolean enable = true;
                controller.setRecording(enable);
                return;

            default:
                controller = this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                enable = false;
                controller.setRecording(enable);
        }

    }
}
