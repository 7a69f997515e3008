package app.clicker.overlay;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs controller.closeAddRow on the calling scope and returns whatever it returns.
 */
public final class CloseAddRowCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;

    public CloseAddRowCall(OverlayController overlayController, Continuation completion) {
        super(2, completion);
        this.controller = overlayController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseAddRowCall(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension points, so it completes inside this call.
        return ((CloseAddRowCall) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.controller.closeAddRow();
    }
}
