package app.clicker.overlay;

import app.gesture.GestureTouchListener;

/**
 * Parts of OverlayController parked until their jobs are joined: the point's tap that opens the
 * edit-action sheet (ActionClickListener kind 0), and the play engine (the play button's touch
 * listener and refreshJob).
 */
public final class OverlayController {

    private ClickTarget createPoint(boolean allowPipe, Integer index, ClickTarget target, ClickGroup group, int yOffset) {
        if (mainTouchView != null) {
            mainTouchView.setOnClickListener(new ActionClickListener(this, 0, group));
        }
        
    }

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
