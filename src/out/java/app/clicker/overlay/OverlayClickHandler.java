package app.clicker.overlay;

import app.dispatch.DispatchRunnable;
import tasks.ControllerTask;

/**
 * Branches of OverlayClickHandler parked until their jobs are joined: 1 (the save button's
 * window). The gesture recording branch is back in the build as case 10; when it comes back it is
 * the default branch again.
 */
public final class OverlayClickHandler implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (id) {

            case 1: {
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                // Guards against stacking a second task while one is already running.
                if (!controller.isAnimating) {
                    controller.isAnimating = true;
                    android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                    handler.post(new ControllerTask(23, controller));
                }
                break;
            }

        }
    }
}
