package app.clicker.overlay;

import app.base.LambdaBase;
import app.func.ExitAction;
import app.util.UnitValue;

/**
 * NO_OP does nothing; FORCE_SYNC, or any kind other than 0, stops the foreground service.
 */
public final class EmptyAction extends LambdaBase implements ExitAction {
    public static final EmptyAction NO_OP = new EmptyAction(0);
    public static final EmptyAction FORCE_SYNC = new EmptyAction(1);
    public final int kind;

    public EmptyAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.UNIT;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The inner switch repeats the outer one, so only kind 0 reaches the empty branch.
                switch (kind) {
                    case 0:
                        break;
                    default:
                        ForegroundServiceController.stopForegroundService();
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        break;
                    default:
                        ForegroundServiceController.stopForegroundService();
                        break;
                }
                return unit;
        }
    }
}
