package app.clicker.overlay;

import ads.client.AdsCoordinator;
import app.script.ClickGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the editor for a group and then closes the add row.
 */
public final class ApplySettingsAction extends Lambda implements Function0 {
    public final int kind;
    public final OverlayController controller;
    public final ClickGroup group;

    public ApplySettingsAction(OverlayController overlayController, ClickGroup clickGroup, int kind) {
        super(0);
        this.kind = kind;
        this.controller = overlayController;
        this.group = clickGroup;
    }

    public final void apply() {
        ClickGroup clickGroup = this.group;
        OverlayController overlayController = this.controller;
        switch (kind) {
            // Both kinds behave the same; kind has no effect on the result.
            case 0:
                new AdsCoordinator(overlayController).showEditor(clickGroup, overlayController.session, overlayController.isSinglePointMode());
                overlayController.closeAddRow();
                return;
            default:
                new AdsCoordinator(overlayController).showEditor(clickGroup, overlayController.session, overlayController.isSinglePointMode());
                overlayController.closeAddRow();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                apply();
                return unit;
            default:
                apply();
                return unit;
        }
    }
}
