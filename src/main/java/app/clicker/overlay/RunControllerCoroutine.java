package app.clicker.overlay;

import app.base.CoroutineImpl;
import app.coroutine.CoroutineContinuation;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;
import app.func.ScoreListener;
import app.util.UnitValue;

/**
 * Runs controller.launchJob on the calling scope and returns whatever it returns.
 */
public final class RunControllerCoroutine extends CoroutineImpl implements ScoreListener {
    public final OverlayController controller;

    public RunControllerCoroutine(OverlayController overlayController, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.controller = overlayController;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new RunControllerCoroutine(this.controller, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so it completes inside this call.
        return ((RunControllerCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return this.controller.launchJob();
    }
}
