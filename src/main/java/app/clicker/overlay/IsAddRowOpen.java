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
public final class IsAddRowOpen extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayControlsBinding binding;

    public IsAddRowOpen(OverlayControlsBinding overlayControlsBinding, Continuation completion) {
        super(2, completion);
        this.binding = overlayControlsBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IsAddRowOpen(this.binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IsAddRowOpen) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only an exact 0.0 counts as not rotated; any other angle, even a tiny one, counts as
        // rotated.
        if (this.binding.addButton.getRotation() == 0.0f) {
            return false;
        }
        return true;
    }
}
