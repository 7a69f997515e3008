package app.clicker.overlay;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Takes a name and saves the clicker state on the default dispatcher.
 */
public final class SaveNameAction extends Lambda implements Function1 {
    public final int kind;
    public final OverlayController controller;

    public SaveNameAction(OverlayController overlayController, int kind) {
        super(1);
        this.kind = kind;
        this.controller = overlayController;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        OverlayController overlayController = this.controller;
        switch (kind) {
            case 0: {
                String name = (String) value;
                // The inner switch checks the same kind as the outer one, so kind 0 only saves and
                // any other kind saves and then stops the foreground service.
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(name, "name");
                        overlayController.getClass();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveClickerState(overlayController, name, null));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(name, "it");
                        overlayController.getClass();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveClickerState(overlayController, name, null));
                        // The service is stopped right after the save is launched, not after it
                        // finishes.
                        ForegroundServiceController.stopForegroundService();
                        break;
                }
                return unit;
            }
            default: {
                String name = (String) value;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(name, "name");
                        overlayController.getClass();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveClickerState(overlayController, name, null));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(name, "it");
                        overlayController.getClass();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveClickerState(overlayController, name, null));
                        ForegroundServiceController.stopForegroundService();
                        break;
                }
                return unit;
            }
        }
    }
}
