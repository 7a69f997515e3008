package app.clicker.overlay;

import app.dispatch.DispatchRunnable;
import runnables.WindowTask;
import tasks.ControllerTask;

/**
 * Branches of OverlayClickHandler parked until their jobs are joined: 0 and 1 (the save and
 * settings buttons' windows). The gesture recording branch is back in the build as case 10; when
 * these come back it is the default branch again.
 */
public final class OverlayClickHandler implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (id) {

            case 0:
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                // The flag is set before posting, so repeated taps queue only one expand task.
                if (!controller.isExpanded) {
                    controller.isExpanded = true;
                    WindowManager manager = OverlayController.getWindowManager();
                    if (manager != null) {
                        Context context = controller.getThemedContext();
                        if (context != null) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new WindowTask(
                                manager,
                                controller,
                                context,
                                13
                            ));
                        }
                    }
                }
                break;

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
