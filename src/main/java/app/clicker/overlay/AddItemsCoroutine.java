package app.clicker.overlay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that builds an overlay point for each target, adds them to the group, then
 * records the group in the session.
 */
public final class AddItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ClickTarget> points;
    public final OverlayController controller;
    public final ClickGroup group;

    public AddItemsCoroutine(List<ClickTarget> list, OverlayController overlayController, ClickGroup clickGroup, Continuation completion) {
        super(2, completion);
        this.points = list;
        this.controller = overlayController;
        this.group = clickGroup;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddItemsCoroutine(this.points, this.controller, this.group, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension points, so it runs to completion on the caller's thread.
        AddItemsCoroutine coroutine = (AddItemsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OverlayController overlayController = this.controller;
        ClickGroup clickGroup = this.group;
        for (ClickTarget clickTarget : this.points) {
            // A target with second layout params is built as a two-point item, for example a
            // swipe.
            boolean hasSecondPoint = clickTarget.touchTargetViewParams2 != null;
            Integer number = new Integer(clickGroup.number);
            // Every point gets the group's number; 0 and 16 are passed through unchanged.
            clickGroup.targets.add(OverlayController.createPoint(overlayController, hasSecondPoint, number, clickTarget, clickGroup, 0, 16));
        }
        ActionRecorder session = this.controller.session;
        if (session != null) {
            CopyOnWriteArrayList<ClickGroup> copyOnWriteArrayList = session.groups;
            if (copyOnWriteArrayList != null) {
                // The group is added only after all its points exist, so readers of the session
                // never see it half filled. Nothing is added when there is no session.
                copyOnWriteArrayList.add(clickGroup);
            }
        }
        return Unit.INSTANCE;
    }
}
