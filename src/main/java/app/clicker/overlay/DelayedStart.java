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
public final class DelayedStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final int rotation;

    public DelayedStart(OverlayController overlayController, int rotation, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.controller = overlayController;
        this.rotation = rotation;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new DelayedStart(this.controller, this.rotation, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedStart) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new SavePrefsWithValueContinuation(controller, rotation, null).invokeSuspend(obj);
        ActionRecorder session = controller.session;
        if (session != null) {
            session.applyOrientation(rotation, OverlayController.getWindowManager());
        }
        return Unit.INSTANCE;
    }
}
