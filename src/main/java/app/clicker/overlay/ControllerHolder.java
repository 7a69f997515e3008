package app.clicker.overlay;

/**
 * Wraps a controller so it can be passed to DisplayRotationTracker.
 */
public final class ControllerHolder {
    public final OverlayController controller;

    public ControllerHolder(OverlayController overlayController) {
        this.controller = overlayController;
    }
}
