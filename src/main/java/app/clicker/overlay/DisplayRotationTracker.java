package app.clicker.overlay;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Display;
import kotlin.Lazy;
import kotlin.LazyKt;


/**
 * Holds display, rotation and handler state for one service host; rotation fields start at 0 until
 * updated.
 */
public final class DisplayRotationTracker {
    public final ControllerHolder host;
    public Display display;
    public int lastRotation;
    public int pendingRotation;

    public final Handler mainHandler;
    public HandlerThread rotationThread;
    public Handler rotationHandler;

    public final Lazy projectionManagerLazy;
    public RotationListener displayListener;
    public int savedRotation;

    public DisplayRotationTracker(ControllerHolder host) {
        this.host = host;
        // Mode 0 makes the lazy value hold a weak reference to the service context, which
        // projection lookups depend on.
        ProjectionManagerProvider projectionManagerProvider = new ProjectionManagerProvider(this, 0);
        this.projectionManagerLazy = LazyKt.lazy(projectionManagerProvider);
        // Rotation work is posted to the main looper because views may only be updated there.
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainHandler = handler;
    }
}
