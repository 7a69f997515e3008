package app.clicker.overlay;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs controller.launchJob on the calling scope and returns whatever it returns.
 */
public final class RunControllerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;

    public RunControllerCoroutine(OverlayController overlayController, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.controller = overlayController;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new RunControllerCoroutine(this.controller, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so it completes inside this call.
        return ((RunControllerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.controller.launchJob();
    }
}
