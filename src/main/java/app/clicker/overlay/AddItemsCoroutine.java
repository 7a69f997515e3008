package app.clicker.overlay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.CoroutineImpl;
import app.coroutine.CoroutineContinuation;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;
import app.func.ScoreListener;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.util.UnitValue;

/**
 * Coroutine body that builds an overlay point for each target, adds them to the group, then
 * records the group in the session.
 */
public final class AddItemsCoroutine extends CoroutineImpl implements ScoreListener {
    public final List<ClickTarget> points;
    public final OverlayController controller;
    public final ClickGroup group;

    public AddItemsCoroutine(List<ClickTarget> list, OverlayController overlayController, ClickGroup clickGroup, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.points = list;
        this.controller = overlayController;
        this.group = clickGroup;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new AddItemsCoroutine(this.points, this.controller, this.group, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so it runs to completion on the caller's thread.
        AddItemsCoroutine coroutine = (AddItemsCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.UNIT;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        OverlayController overlayController = this.controller;
        ClickGroup clickGroup = this.group;
        for (ClickTarget clickTarget : this.points) {
            // A target with second layout params is built as a two-point item, for example a
            // swipe.
            boolean z = clickTarget.touchTargetViewParams2 != null;
            Integer num = new Integer(clickGroup.number);
            // Every point gets the group's number; 0 and 16 are passed through unchanged.
            clickGroup.targets.add(OverlayController.createPoint(overlayController, z, num, clickTarget, clickGroup, 0, 16));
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
        return UnitValue.UNIT;
    }
}
