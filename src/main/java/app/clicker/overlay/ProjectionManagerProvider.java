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

    public ProjectionManagerProvider(DisplayRotationTracker displayRotationTracker, int i) {
        super(0);
        this.mode = i;
        this.tracker = displayRotationTracker;
    }

    @Override
    public final Object invoke() {
        Object systemService;
        int i = this.mode;
        DisplayRotationTracker rotationTracker = this.tracker;
        switch (i) {
            case 0:
                return new WeakReference(rotationTracker.host.controller.context);
            default:
                // Any other mode depends on projectionManagerLazy already being backed by a mode-0
                // provider, which holds the WeakReference.
                Context context = (Context)((WeakReference)rotationTracker.projectionManagerLazy.getValue()).get();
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
