package app.clicker.overlay;

import app.gesture.GestureTouchListener;

/**
 * Parts of OverlayController parked until their jobs are joined: the play engine (the play
 * button's touch listener and refreshJob).
 */
public final class OverlayController {

    public final void handleAction(String mode, String data, String action) {
                controls.multiTouchButton.setOnTouchListener(new GestureTouchListener(1, this));
    }

    /**
     * The previous settings job is cancelled first, so only one TogglePlayJob runs at a time.
     */
    public final void refreshJob() {
        Job job = settingsJob;
        if (job != null) {
            job.cancel(null);
        }
        settingsJob = KotlinIntrinsics.launch(
            ActionBar.createScope(DispatcherHolder.dispatcher), 
            null, 
            0, 
            new TogglePlayJob(this, null), 
            3
        );
    }

}
