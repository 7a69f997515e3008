package app.clicker.overlay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * NO_OP does nothing; STOP_SERVICE, or any kind other than 0, stops the foreground service.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction NO_OP = new EmptyAction(0);
    public static final EmptyAction STOP_SERVICE = new EmptyAction(1);
    public final int kind;

    public EmptyAction(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
