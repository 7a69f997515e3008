package app.clicker.overlay;

import ads.client.AdsCoordinator;

/**
 * Parked part of ApplySettingsAction until the edit-action sheet is joined: a point's tap opens the
 * editor for its group (both kinds), before controller.launchJob().
 */
public final class ApplySettingsAction {
    public final void apply() {
                new AdsCoordinator(overlayController).showEditor(clickGroup, overlayController.session, overlayController.isSinglePointMode());
    }
}
