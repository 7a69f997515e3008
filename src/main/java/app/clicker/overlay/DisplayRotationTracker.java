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
    public int screenHeight;

    public final Handler mainHandler;
    public HandlerThread rotationThread;
    public Handler rotationHandler;

    public final Lazy contextRef;
    public RotationListener displayListener;
    public int screenWidth;

    public DisplayRotationTracker(ControllerHolder host) {
        this.host = host;
        // Mode 0 makes the lazy value hold a weak reference to the service context, which
        // projection lookups depend on.
        this.contextRef = LazyKt.lazy(new ProjectionManagerProvider(this, 0));
        // Rotation work is posted to the main looper because views may only be updated there.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
