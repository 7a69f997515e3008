package app.clicker.overlay;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import app.clicker.ModeSelectViewModel;
import app.clicker.NameAvailabilityLambdaKt;
import app.script.ActionRecorder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores the overlay's session as a script under the given name, through the scripts'
 * repository, which gives it a free name first.
 */
public final class SaveClickerState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;
    public final String name;
    /** Taken when the save is made: stopping the service right after drops the controller's session. */
    public ActionRecorder session;
    public int label;

    public SaveClickerState(OverlayController controller, String name, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.name = name;
        this.session = controller.session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveClickerState state = new SaveClickerState(controller, name, continuation);
        state.session = session;
        return state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveClickerState) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            session.name = name;
            ModeSelectViewModel repository = new ModeSelectViewModel((Application) controller.context.getApplicationContext(), new SavedStateHandle());
            Function1<Boolean, Unit> callback = saved -> Unit.INSTANCE;
            Object saved = NameAvailabilityLambdaKt.nameAvailabilityLambda(callback, repository, session, this);
            if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return saved;
            }
        }
        return Unit.INSTANCE;
    }
}
