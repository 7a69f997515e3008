package app.clicker.overlay;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.dispatch.DispatchTask;

/**
 * Forwards rotation changes of the tracked display to the main thread.
 */
public final class RotationListener implements DisplayManager.DisplayListener {
    public final Context context;

    public final DisplayRotationTracker tracker;

    public RotationListener(DisplayRotationTracker displayRotationTracker, Context context) {
        this.tracker = displayRotationTracker;
        this.context = context;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Changes are ignored until a display is assigned, and events for other display ids are
        // dropped.
        Display display = tracker.display;
        if (display == null) {
            return;
        }
        if (display.getDisplayId() != displayId) {
            return;
        }
        int rotation = display.getRotation();
        // Only a real rotation change posts work, so repeated change events for other properties
        // cost nothing.
        if (rotation != tracker.lastRotation) {
            tracker.mainHandler.post(new DispatchTask(this.context, rotation, tracker, 8));
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
