package app.clicker.overlay;

import app.script.ActionRecorder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run after the screen has turned: the control bar is laid out for the new rotation
 * and the points move to their positions for it.
 */
public final class RotationChange extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final int rotation;

    public RotationChange(OverlayController overlayController, int rotation, Continuation completion) {
        super(2, completion);
        this.controller = overlayController;
        this.rotation = rotation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RotationChange(this.controller, this.rotation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RotationChange) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new RefreshControlsForRotation(controller, rotation, null).invokeSuspend(result);
        ActionRecorder session = controller.session;
        if (session != null) {
            session.applyOrientation(rotation, OverlayController.getWindowManager());
        }
        return Unit.INSTANCE;
    }
}
