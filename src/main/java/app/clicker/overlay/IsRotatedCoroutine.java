package app.clicker.overlay;

import app.base.CoroutineImpl;
import app.coroutine.CoroutineContinuation;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;
import app.func.ScoreListener;
import app.ui.binding.OverlayControlsBinding;
import app.util.UnitValue;

/**
 * Reports whether the add button is currently rotated.
 */
public final class IsRotatedCoroutine extends CoroutineImpl implements ScoreListener {
    public final OverlayControlsBinding binding;

    public IsRotatedCoroutine(OverlayControlsBinding overlayControlsBinding, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = overlayControlsBinding;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new IsRotatedCoroutine(this.binding, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsRotatedCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Only an exact 0.0 counts as not rotated; any other angle, even a tiny one, counts as
        // rotated.
        if (this.binding.addButton.getRotation() == 0.0f) {
            return false;
        }
        return true;
    }
}
