package app.clicker.overlay;

import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.OverlayControlsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reports whether the add button is currently rotated.
 */
public final class IsRotatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayControlsBinding binding;

    public IsRotatedCoroutine(OverlayControlsBinding overlayControlsBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = overlayControlsBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new IsRotatedCoroutine(this.binding, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsRotatedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only an exact 0.0 counts as not rotated; any other angle, even a tiny one, counts as
        // rotated.
        if (this.binding.addButton.getRotation() == 0.0f) {
            return false;
        }
        return true;
    }
}
