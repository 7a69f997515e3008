package app.script;

import android.view.View;
import android.view.WindowManager;


import com.prilanix.autoclicker.ui.custom_views.TrailView;

import java.util.Iterator;
import java.util.List;


import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/**
 * Coroutine body that moves every target's overlay views between the portrait and landscape
 * coordinate sets when the script's orientation and the requested mode differ in parity.
 */
public final class PositionSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionRecorder script;
    public final int mode;
    public final WindowManager windowManager;

    public PositionSyncLambda(ActionRecorder actionRecorder, int mode, WindowManager windowManager, Continuation continuation) {
        super(2, continuation);
        this.script = actionRecorder;
        this.mode = mode;
        this.windowManager = windowManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PositionSyncLambda(this.script, this.mode, this.windowManager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PositionSyncLambda positionSyncLambda = (PositionSyncLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        positionSyncLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    // Odd orientation values are landscape, even ones portrait.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs only when the script is landscape and the mode is portrait, or the reverse; when
        // both have the same parity nothing moves.
        if (this.script.orientation % 2 != 1 || this.mode % 2 != 0) {
            if (this.script.orientation % 2 == 0 && this.mode % 2 == 1) {
                // Portrait to landscape: the current positions are saved as portrait coordinates
                // first and then replaced by the landscape ones. Reversing that order would
                // overwrite the saved portrait values.
                Iterator it = this.script.groups.iterator();
                while (it.hasNext()) {
                    for (ClickTarget clickTarget : (List<ClickTarget>) ((ClickGroup) it.next()).targets) {
                        WindowManager.LayoutParams layoutParams = clickTarget.touchTargetViewParams;
                        if (layoutParams != null) {
                            clickTarget.x = layoutParams.x;
                            clickTarget.y = layoutParams.y;
                        }
                        WindowManager.LayoutParams layoutParams2 = clickTarget.touchTargetViewParams2;
                        if (layoutParams2 != null) {
                            clickTarget.x2 = layoutParams2.x;
                            clickTarget.y2 = layoutParams2.y;
                        }
                        View view = clickTarget.touchTargetView;
                        // Only views still attached to the window are relaid out; updateViewLayout
                        // needs the view to be attached.
                        if (view != null && view.isAttachedToWindow()) {
                            WindowManager.LayoutParams layoutParams3 = clickTarget.touchTargetViewParams;
                            if (layoutParams3 != null) {
                                layoutParams3.x = clickTarget.xl;
                            }
                            if (layoutParams3 != null) {
                                layoutParams3.y = clickTarget.yl;
                            }
                            this.windowManager.updateViewLayout(view, layoutParams3);
                        }
                        View view2 = clickTarget.touchTargetView2;
                        if (view2 != null && view2.isAttachedToWindow()) {
                            if (layoutParams2 != null) {
                                layoutParams2.x = clickTarget.xl2;
                            }
                            if (layoutParams2 != null) {
                                layoutParams2.y = clickTarget.yl2;
                            }
                            this.windowManager.updateViewLayout(view2, layoutParams2);
                        }
                        // updatePointerRect loads the portrait path, so the landscape path is
                        // applied after it to win.
                        clickTarget.updatePointerRect();
                        if (!clickTarget.pathPointsLandscape.isEmpty()) {
                            TrailView trailView = clickTarget.trailView;
                            if (trailView != null) {
                                trailView.setPathPoints(clickTarget.pathPointsLandscape);
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Landscape to portrait, the mirror image: save the live positions as landscape, then
        // restore the portrait ones.
        Iterator it2 = this.script.groups.iterator();
        while (it2.hasNext()) {
            for (ClickTarget clickTarget2 : (List<ClickTarget>) ((ClickGroup) it2.next()).targets) {
                WindowManager.LayoutParams layoutParams4 = clickTarget2.touchTargetViewParams;
                if (layoutParams4 != null) {
                    clickTarget2.xl = layoutParams4.x;
                    clickTarget2.yl = layoutParams4.y;
                }
                WindowManager.LayoutParams layoutParams5 = clickTarget2.touchTargetViewParams2;
                if (layoutParams5 != null) {
                    clickTarget2.xl2 = layoutParams5.x;
                    clickTarget2.yl2 = layoutParams5.y;
                }
                View view3 = clickTarget2.touchTargetView;
                if (view3 != null && view3.isAttachedToWindow()) {
                    WindowManager.LayoutParams layoutParams6 = clickTarget2.touchTargetViewParams;
                    if (layoutParams6 != null) {
                        layoutParams6.x = clickTarget2.x;
                    }
                    if (layoutParams6 != null) {
                        layoutParams6.y = clickTarget2.y;
                    }
                    this.windowManager.updateViewLayout(view3, layoutParams6);
                }
                View view4 = clickTarget2.touchTargetView2;
                if (view4 != null && view4.isAttachedToWindow()) {
                    if (layoutParams5 != null) {
                        layoutParams5.x = clickTarget2.x2;
                    }
                    if (layoutParams5 != null) {
                        layoutParams5.y = clickTarget2.y2;
                    }
                    this.windowManager.updateViewLayout(view4, layoutParams5);
                }
                clickTarget2.updatePointerRect();
                if (!clickTarget2.pathPoints.isEmpty()) {
                    TrailView trailView2 = clickTarget2.trailView;
                    if (trailView2 != null) {
                        trailView2.setPathPoints(clickTarget2.pathPoints);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
