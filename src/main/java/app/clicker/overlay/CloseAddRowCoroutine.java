package app.clicker.overlay;

import android.content.SharedPreferences;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import prefs.AppPrefs;
import app.ui.binding.OverlayControlsBinding;
import app.support.BundleUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animates the add button back to 0 degrees and reapplies the saved layout for the current
 * rotation.
 */
public final class CloseAddRowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController controller;

    public CloseAddRowCoroutine(OverlayController overlayController, Continuation completion) {
        super(2, completion);
        this.controller = overlayController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseAddRowCoroutine(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CloseAddRowCoroutine coroutine = (CloseAddRowCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OverlayController overlayController = this.controller;
        OverlayControlsBinding overlayControlsBinding = overlayController.settingsBinding;
        if (overlayControlsBinding != null) {
            View view = overlayControlsBinding.addButton;
            // Does nothing when the button is already at rotation 0, so a repeated reset neither
            // animates nor touches prefs.
            if (view != null && view.getRotation() != 0.0f) {
                view.animate().rotation(0.0f).setDuration(200L).start();
                // The binding is read again because it may have become null since the first check.
                OverlayControlsBinding overlayControlsBinding2 = overlayController.settingsBinding;
                if (overlayControlsBinding2 != null) {
                    SharedPreferences prefs = AppPrefs.mPref;
                    if (prefs == null) {
                        // Preferences must be initialized before this runs; otherwise this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    // The key is used as it stands, with 20 as the fallback when it is unset.
                    BundleUtil.applySecondRowLayout(overlayControlsBinding2, prefs.getInt("ghsaaaajsks", 20), overlayController.getDisplayHelper().lastRotation, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
