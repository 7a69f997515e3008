package app.clicker.overlay;

import android.content.SharedPreferences;

import app.ui.binding.OverlayControlsBinding;
import app.support.BundleUtil;
import kotlinx.coroutines.CoroutineScope;
import prefs.AppPrefs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that refreshes the overlay controls using a rotation value
 * captured when it was created.
 */
public final class RefreshControlsForRotation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Rotation captured at creation, so a rotation change after launch does not affect this
     * refresh.
     */
    public final int value;
    public final OverlayController overlay;

    public RefreshControlsForRotation(OverlayController overlayController, int value, Continuation completion) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, completion);
        this.overlay = overlayController;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The captured rotation carries over into the new instance, so every run uses the same
        // value.
        return new RefreshControlsForRotation(this.overlay, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh copy; it never suspends, so Unit is always returned.
        RefreshControlsForRotation refresh = (RefreshControlsForRotation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        refresh.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before touching the views.
        ResultKt.throwOnFailure(result);

        OverlayController controller = this.overlay;

        OverlayControlsBinding binding = controller.settingsBinding;
        // No refresh when the controls binding is absent.
        if (binding != null) {
            SharedPreferences sharedPreferences = AppPrefs.mPref;
            // Missing preferences are fatal here, as in the other refresh block.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }
            // The stored speed defaults to 20 when never saved.
            int cps = sharedPreferences.getInt("ghsaaaajsks", 20);
            boolean isCollapsed = controller.isCollapsed;
            boolean isMultiMode = controller.isMultiPointMode();
            // Unlike RefreshControls, this passes isCollapsed (the collapse button's state) in
            // the slot where that block passes isPlaying, and the captured rotation instead of the
            // live one.
            BundleUtil.updateButtonLayout(binding, cps, this.value, isCollapsed, isMultiMode);
        }

        return Unit.INSTANCE;
    }
}
