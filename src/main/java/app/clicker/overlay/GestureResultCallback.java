package app.clicker.overlay;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes the waiting continuation once a dispatched gesture ends, whether it
 * completed or was cancelled. Type 0 resumes with Unit, any other type with 0L.
 */
public final class GestureResultCallback extends AccessibilityService.GestureResultCallback {
    /**
     * Resumed exactly once per gesture, from either onCompleted or onCancelled, whichever the
     * system calls.
     */
    public final Continuation continuation;
    public final int resultType;

    public GestureResultCallback(int resultType, Continuation continuation) {
        this.resultType = resultType;
        this.continuation = continuation;
    }

    /**
     * Completion and cancellation resume the same way, so the caller cannot tell from the result
     * whether the gesture actually ran.
     */
    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        switch (resultType) {
            case 0:
                continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                continuation.resumeWith(0L);
                return;
        }
    }

    /**
     * Mirrors onCompleted so a cancelled gesture never leaves the waiting coroutine suspended.
     */
    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        switch (resultType) {
            case 0:
                continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                continuation.resumeWith(0L);
                return;
        }
    }
}
