package tasks;

import android.content.Context;
import android.view.WindowManager;

import app.clicker.overlay.OverlayController;
import app.ui.repetition.RepetitionSheetController;

/** Opens an overlay window from the main thread; kind 23 is the control bar's settings sheet. */
public final class ControllerTask implements Runnable {
    public final int kind;
    public final OverlayController controller;

    public ControllerTask(int kind, OverlayController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        WindowManager windowManager = OverlayController.getWindowManager();
        Context context = controller.getThemedContext();
        if (windowManager != null && context != null) {
            new RepetitionSheetController(context, controller).showSheet(windowManager);
        }
    }
}
