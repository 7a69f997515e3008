package app.clicker.overlay;

import android.view.ViewManager;
import android.view.WindowManager;

import java.util.Collection;

import com.prilanix.autoclicker.ui.custom_views.TrailView;
import app.script.ClickTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback run after a drag that stores the dragged view's new position and moves the paired view
 * by the same offset.
 */
public final class DragOffsetAction extends Lambda implements Function0 {
    public final int kind;
    public final OverlayController controller;
    public final ClickTarget point;

    public DragOffsetAction(OverlayController overlayController, ClickTarget clickTarget, int kind) {
        super(0);
        this.kind = kind;
        this.controller = overlayController;
        this.point = clickTarget;
    }

    // Stores the dragged view's new position and moves the paired target view by the same offset
    public final void syncPosition() {
        ClickTarget clickTarget = this.point;
        OverlayController overlayController = this.controller;
        switch (kind) {
            // Kind 0 handles the first target view; any other kind handles the second view and
            // moves the first one.
            case 0: {
                int rotation = overlayController.getDisplayHelper().lastRotation;
                // An odd rotation means landscape
                boolean isLandscape = rotation % 2 == 1;
                // Portrait and landscape positions are stored separately, so only the current
                // orientation is updated.
                int oldX = isLandscape ? clickTarget.xl : clickTarget.x;
                int oldY = isLandscape ? clickTarget.yl : clickTarget.y;
                WindowManager.LayoutParams layoutParams = clickTarget.touchTargetViewParams;
                // The delta must be taken before the stored position is overwritten. For example,
                // stored 100 and layout x 130 gives dx 30.
                int dx = (layoutParams != null ? layoutParams.x : 0) - oldX;
                int dy = (layoutParams != null ? layoutParams.y : 0) - oldY;
                if (isLandscape) {
                    clickTarget.xl = layoutParams != null ? layoutParams.x : 0;
                    clickTarget.yl = layoutParams != null ? layoutParams.y : 0;
                } else {
                    clickTarget.x = layoutParams != null ? layoutParams.x : 0;
                    clickTarget.y = layoutParams != null ? layoutParams.y : 0;
                }
                // The paired view moves only when the target has path points for this rotation.
                if (clickTarget.hasPathPoints(rotation)) {
                    clickTarget.offsetPathPoints(dx, dy, rotation);
                    WindowManager.LayoutParams layoutParams2 = clickTarget.touchTargetViewParams2;
                    if (layoutParams2 != null) {
                        layoutParams2.x += dx;
                        layoutParams2.y += dy;
                        if (isLandscape) {
                            clickTarget.xl2 += dx;
                            clickTarget.yl2 += dy;
                        } else {
                            clickTarget.x2 += dx;
                            clickTarget.y2 += dy;
                        }
                        try {
                            ViewManager manager = OverlayController.getWindowManager();
                            if (manager != null) {
                                // Layout update failures are ignored, for example when the view is
                                // no longer attached, so the stored coordinates can end up ahead
                                // of what is on screen.
                                manager.updateViewLayout(clickTarget.touchTargetView2, layoutParams2);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Bounds are refreshed after both views have moved so they cover the final
                // positions.
                clickTarget.updatePointerBounds();
                if (isLandscape && !((Collection) clickTarget.pathPointsLandscape).isEmpty()) {
                    TrailView trailView = clickTarget.trailView;
                    if (trailView != null) {
                        trailView.setPathPoints(clickTarget.pathPointsLandscape);
                    }
                }
                // The add row is closed after every drag.
                overlayController.closeAddRow();
                return;
            }
            default: {
                int rotation = overlayController.getDisplayHelper().lastRotation;
                boolean isLandscape = rotation % 2 == 1;
                int oldX = isLandscape ? clickTarget.xl2 : clickTarget.x2;
                int oldY = isLandscape ? clickTarget.yl2 : clickTarget.y2;
                WindowManager.LayoutParams layoutParams2 = clickTarget.touchTargetViewParams2;
                int dx = (layoutParams2 != null ? layoutParams2.x : 0) - oldX;
                int dy = (layoutParams2 != null ? layoutParams2.y : 0) - oldY;
                if (isLandscape) {
                    clickTarget.xl2 = layoutParams2 != null ? layoutParams2.x : 0;
                    clickTarget.yl2 = layoutParams2 != null ? layoutParams2.y : 0;
                } else {
                    clickTarget.x2 = layoutParams2 != null ? layoutParams2.x : 0;
                    clickTarget.y2 = layoutParams2 != null ? layoutParams2.y : 0;
                }
                if (clickTarget.hasPathPoints(rotation)) {
                    clickTarget.offsetPathPoints(dx, dy, rotation);
                    WindowManager.LayoutParams layoutParams = clickTarget.touchTargetViewParams;
                    if (layoutParams != null) {
                        layoutParams.x += dx;
                        layoutParams.y += dy;
                        if (isLandscape) {
                            clickTarget.xl += dx;
                            clickTarget.yl += dy;
                        } else {
                            clickTarget.x += dx;
                            clickTarget.y += dy;
                        }
                        try {
                            ViewManager manager = OverlayController.getWindowManager();
                            if (manager != null) {
                                manager.updateViewLayout(clickTarget.touchTargetView, layoutParams);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                clickTarget.updatePointerBounds();
                if (isLandscape && !((Collection) clickTarget.pathPointsLandscape).isEmpty()) {
                    TrailView trailView = clickTarget.trailView;
                    if (trailView != null) {
                        trailView.setPathPoints(clickTarget.pathPointsLandscape);
                    }
                }
                overlayController.closeAddRow();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                syncPosition();
                return unit;
            default:
                syncPosition();
                return unit;
        }
    }
}
