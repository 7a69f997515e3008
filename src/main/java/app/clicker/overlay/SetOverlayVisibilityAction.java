package app.clicker.overlay;

import android.view.View;

import com.prilanix.autoclicker.R;

import app.ui.binding.OverlayControlsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Multi-purpose action where kind selects the result: 0 builds a DisplayRotationTracker, 1 returns
 * multi-point mode, and 2 returns whether pointMode equals the pro mode string.
 */
public final class SetOverlayVisibilityAction extends Lambda implements Function0 {
    public final int kind;
    public final OverlayController controller;

    public SetOverlayVisibilityAction(OverlayController overlayController, int kind) {
        super(0);
        this.kind = kind;
        this.controller = overlayController;
    }

    // Kind 3 hides the overlay controls, any other kind shows them
    public final void applyVisibility() {
        View view = null;
        OverlayController overlayController = this.controller;
        switch (kind) {
            case 3: {
                OverlayControlsBinding overlayControlsBinding = overlayController.settingsBinding;
                if (overlayControlsBinding != null) {
                    view = overlayControlsBinding.root;
                }
                if (view != null) {
                    // Gone, so the hidden controls also take no layout space.
                    view.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                OverlayControlsBinding overlayControlsBinding = overlayController.settingsBinding;
                if (overlayControlsBinding != null) {
                    view = overlayControlsBinding.root;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OverlayController overlayController = this.controller;
        switch (kind) {
            case 0: {
                overlayController.getClass();
                return new DisplayRotationTracker(new ControllerHolder(overlayController));
            }
            case 1: {
                Boolean result;
                switch (kind) {
                    case 1:
                        result = overlayController.isMultiPointMode();
                        break;
                    default:
                        result = Intrinsics.areEqual(overlayController.pointMode, overlayController.context.getString(R.string.pro_mode));
                        break;
                }
                return result;
            }
            case 2: {
                Boolean result;
                switch (kind) {
                    case 1:
                        result = overlayController.isMultiPointMode();
                        break;
                    default:
                        // With kind 2 the inner default branch applies, so this compares pointMode
                        // against the localized pro_mode string.
                        result = Intrinsics.areEqual(overlayController.pointMode, overlayController.context.getString(R.string.pro_mode));
                        break;
                }
                return result;
            }
            case 3:
                applyVisibility();
                return unit;
            default:
                applyVisibility();
                return unit;
        }
    }
}
