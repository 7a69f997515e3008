package app.clicker.overlay;

import android.content.Context;
import android.media.projection.MediaProjectionManager;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Mode 0 supplies a weak reference to the service context; any other mode resolves a
 * MediaProjectionManager from that reference.
 */
public final class ProjectionManagerProvider extends Lambda implements Function0 {
    public final int mode;
    public final DisplayRotationTracker tracker;

    public ProjectionManagerProvider(DisplayRotationTracker displayRotationTracker, int mode) {
        super(0);
        this.mode = mode;
        this.tracker = displayRotationTracker;
    }

    @Override
    public final Object invoke() {
        Object systemService;
        DisplayRotationTracker rotationTracker = this.tracker;
        switch (this.mode) {
            case 0:
                return new WeakReference(rotationTracker.host.controller.context);
            default:
                // Any other mode depends on contextRef already being backed by a mode-0
                // provider, which holds the WeakReference.
                Context context = (Context)((WeakReference)rotationTracker.contextRef.getValue()).get();
                // Returns null rather than throwing once the context has been collected or the
                // service is not the expected type.
                if (context != null) {
                    systemService = context.getSystemService("media_projection");
                } else {
                    systemService = null;
                }
                if (systemService instanceof MediaProjectionManager) {
                    return (MediaProjectionManager)systemService;
                }
                return null;
        }
    }
}
