package app.clicker.overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.script.ClickGroup;
import app.script.ClickTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The control bar's hooks for gesture recording. Kind 3 (onStart) hides the bar while the
 * recording layer is up. Kind 4 (the recorder's callback) adds each recorded point to the session
 * as a group of its own, with the bar's current timing, and shows the bar again.
 */
public final class RecordingHooks implements Function0<Object>, Function1<Object, Object> {
    public final OverlayController controller;
    public final int kind;

    public RecordingHooks(OverlayController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        new SetOverlayVisibilityAction(controller, 3).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object targets) {
        OverlayController c = controller;
        for (ClickTarget target : (List<ClickTarget>) targets) {
            int number = c.session != null ? c.session.groups.size() + 1 : 1;
            ClickGroup group = new ClickGroup(new ArrayList(), c.clickDelay, c.swipeDuration, 10L, c.clickDelayIndex,
                    c.swipeDurationIndex, 0, number);
            c.addItems(Collections.singletonList(target), c, group);
        }
        new SetOverlayVisibilityAction(controller, 4).invoke();
        return Unit.INSTANCE;
    }
}
