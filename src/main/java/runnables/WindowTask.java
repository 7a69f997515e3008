package runnables;

import android.content.Context;
import android.view.WindowManager;

import app.clicker.overlay.OverlayController;
import app.dispatch.DispatchRunnable;

/**
 * Opens an overlay window from the main thread; kind 13 is the save button's dialog, which saves
 * the running script under a name and keeps the overlay.
 */
public final class WindowTask implements Runnable {
    public final WindowManager windowManager;
    public final OverlayController controller;
    public final Context context;
    public final int kind;

    public WindowTask(WindowManager windowManager, OverlayController controller, Context context, int kind) {
        this.windowManager = windowManager;
        this.controller = controller;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new DispatchRunnable(controller, 26, context).run();
    }
}
