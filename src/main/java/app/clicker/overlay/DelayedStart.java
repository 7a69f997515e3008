package app.clicker.overlay;

import app.base.CoroutineImpl;
import app.coroutine.CoroutineContinuation;
import app.func.ScoreListener;
import app.script.ActionRecorder;
import app.util.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;

/**
 * Coroutine body run after the screen has turned: the control bar is laid out for the new rotation
 * and the points move to their positions for it.
 */
public final class DelayedStart extends CoroutineImpl implements ScoreListener {
    public final OverlayController controller;
    public final int rotation;

    public DelayedStart(OverlayController overlayController, int rotation, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.controller = overlayController;
        this.rotation = rotation;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new DelayedStart(this.controller, this.rotation, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedStart) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        new SavePrefsWithValueContinuation(controller, rotation, null).invokeSuspend(obj);
        ActionRecorder session = controller.session;
        if (session != null) {
            session.applyOrientation(rotation, OverlayController.getWindowManager());
        }
        return UnitValue.UNIT;
    }
}
