package app.gesture;

import android.view.View;

/**
 * Kind 0 starts recording on click; any other kind stops it.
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
                nb.a_2.p(controller, "this$0");

                boolean enable = true;
                controller.setRecording(enable);
                return;

            default:
                controller = this.target;
                nb.a_2.p(controller, "this$0");

                enable = false;
                controller.setRecording(enable);
        }

    }
}
