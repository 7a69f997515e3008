package app.clicker.overlay;

import app.base.LambdaBase;
import util.ActionBar;
import jobs.DispatcherHolder;
import app.func.HeightCallback;
import runtime.KotlinIntrinsics;
import app.util.UnitValue;

/**
 * Takes a name and saves the clicker state on the default dispatcher.
 */
public final class SaveNameAction extends LambdaBase implements HeightCallback {
    public final int kind;
    public final OverlayController controller;

    public SaveNameAction(OverlayController overlayController, int kind) {
        super(1);
        this.kind = kind;
        this.controller = overlayController;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.UNIT;
        OverlayController overlayController = this.controller;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                String str = (String) obj;
                // The inner switch checks the same kind as the outer one, so kind 0 only saves and
                // any other kind saves and then stops the foreground service.
                switch (kind) {
                    case 0:
                        KotlinIntrinsics.requireParam(str, "name");
                        overlayController.getClass();
                        KotlinIntrinsics.launch(ActionBar.createScope(DispatcherHolder.DEFAULT), null, 0, new SaveClickerState(overlayController, str, null), 3);
                        break;
                    default:
                        KotlinIntrinsics.requireParam(str, "it");
                        overlayController.getClass();
                        KotlinIntrinsics.launch(ActionBar.createScope(DispatcherHolder.DEFAULT), null, 0, new SaveClickerState(overlayController, str, null), 3);
                        // The service is stopped right after the save is launched, not after it
                        // finishes.
                        ForegroundServiceController.stopForegroundService();
                        break;
                }
                return unit;
            }
            default: {
                String str2 = (String) obj;
                switch (kind) {
                    case 0:
                        KotlinIntrinsics.requireParam(str2, "name");
                        overlayController.getClass();
                        KotlinIntrinsics.launch(ActionBar.createScope(DispatcherHolder.DEFAULT), null, 0, new SaveClickerState(overlayController, str2, null), 3);
                        break;
                    default:
                        KotlinIntrinsics.requireParam(str2, "it");
                        overlayController.getClass();
                        KotlinIntrinsics.launch(ActionBar.createScope(DispatcherHolder.DEFAULT), null, 0, new SaveClickerState(overlayController, str2, null), 3);
                        ForegroundServiceController.stopForegroundService();
                        break;
                }
                return unit;
            }
        }
    }
}
