package app.clicker.overlay;

import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import app.script.ClickTarget;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that applies new window flags to the attached views of a
 * click target.
 */
public final class WindowFlagsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Assigned whole to each view's params, replacing their previous flags rather than adding to
     * them.
     */
    public final int flags;
    public final ClickTarget binding;
    public final OverlayController overlay;

    public WindowFlagsContinuation(ClickTarget clickTarget, int flags, OverlayController overlayController, Continuation continuation) {
        super(2, continuation);
        this.binding = clickTarget;
        this.flags = flags;
        this.overlay = overlayController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WindowFlagsContinuation(this.binding, this.flags, this.overlay, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        WindowFlagsContinuation flagsContinuation = (WindowFlagsContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        flagsContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before any window change.
        ResultKt.throwOnFailure(result);

        ClickTarget target = binding;
        View view = target.touchTargetView;
        // Detached views are skipped, since updating the layout of a view not in the window
        // manager fails.
        if (view != null && view.isAttachedToWindow()) {
            WindowManager.LayoutParams layoutParams = target.touchTargetViewParams;
            if (layoutParams != null) {
                // When the params are null the view is still updated, with null params.
                layoutParams.flags = flags;
            }
            // No update when the overlay window manager is unavailable.
            ViewManager manager = OverlayController.getWindowManager();
            if (manager != null) {
                manager.updateViewLayout(view, layoutParams);
            }
        }
        
        // The second view follows the same rules independently, so one can be updated while the
        // other is skipped.
        View view2 = target.touchTargetView2;
        if (view2 != null && view2.isAttachedToWindow()) {
            WindowManager.LayoutParams layoutParams2 = target.touchTargetViewParams2;
            if (layoutParams2 != null) {
                layoutParams2.flags = flags;
            }
            ViewManager manager = OverlayController.getWindowManager();
            if (manager != null) {
                manager.updateViewLayout(view2, layoutParams2);
            }
        }
        return Unit.INSTANCE;
    }
}
