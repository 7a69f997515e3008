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
 * Coroutine body that refreshes the overlay controls from the stored click
 * speed and the current display rotation.
 */
public final class RefreshControls extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The overlay whose controls are refreshed; its state is read when the block runs, not when it
     * is created.
     */
    public final OverlayController overlay;

    public RefreshControls(OverlayController overlayController, Continuation completion) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, completion);
        this.overlay = overlayController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshControls(this.overlay, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once on a fresh copy; the body never suspends, so Unit is always the
        // result.
        RefreshControls refresh = (RefreshControls) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        refresh.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result passed in as the resume value before any UI work.
        ResultKt.throwOnFailure(result);

        OverlayController controller = this.overlay;

        OverlayControlsBinding binding = controller.settingsBinding;
        // Skipped when the controls are not inflated yet, so launching early is harmless.
        if (binding != null) {
            SharedPreferences sharedPreferences = AppPrefs.mPref;
            // Reaching this with uninitialised preferences is a hard error, not a skipped refresh.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }
            // The stored speed defaults to 20 when never saved; the rotation is the tracker's
            // current value, read at run time.
            BundleUtil.updateButtonLayout(binding, sharedPreferences.getInt("ghsaaaajsks", 20), controller.getDisplayHelper().lastRotation, controller.isPlaying, controller.isMultiPointMode());
        }

        return Unit.INSTANCE;
    }
}
