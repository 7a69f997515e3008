package app.clicker.overlay;

import android.view.View;
import android.view.WindowManager;

import java.util.Collection;

import com.prilanix.autoclicker.ui.custom_views.TrailView;
import app.script.ClickGroup;
import app.script.ClickTarget;
import util.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Attaches a target's view to the window manager and wires the edit and drag callbacks through
 * kind 1 actions.
 */
public final class AttachOverlayAction extends Lambda implements Function2 {
    public final OverlayController controller;
    public final ClickTarget point;
    public final ClickGroup group;

    public AttachOverlayAction(OverlayController overlayController, ClickTarget clickTarget, ClickGroup clickGroup) {
        super(2);
        this.controller = overlayController;
        this.point = clickTarget;
        this.group = clickGroup;
    }

    @Override
    public final Object invoke(Object viewValue, Object paramsValue) {
        View view = (View) viewValue;
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) paramsValue;
        Intrinsics.checkNotNullParameter(view, "a");
        Intrinsics.checkNotNullParameter(layoutParams, "b");
        OverlayController overlayController = this.controller;
        overlayController.getClass();
        WindowManager windowManager = OverlayController.getWindowManager();
        ClickTarget clickTarget = this.point;
        if (windowManager != null) {
            // Nothing is attached when there is no window manager, but the pointer rect and path
            // are still updated.
            DimensionUtils.addOverlay(windowManager, view, layoutParams, new ApplySettingsAction(overlayController, this.group, 1), new DragOffsetAction(overlayController, clickTarget, 1));
        }
        clickTarget.updatePointerRect();
        // In landscape, a non-empty landscape path replaces the trail view's points.
        if (overlayController.getDisplayHelper().lastRotation % 2 == 1 && !((Collection) clickTarget.pathPointsLandscape).isEmpty()) {
            TrailView trailView = clickTarget.trailView;
            if (trailView != null) {
                trailView.setPathPoints(clickTarget.pathPointsLandscape);
            }
        }
        return Unit.INSTANCE;
    }
}
