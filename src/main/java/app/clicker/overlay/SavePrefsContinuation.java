package app.clicker.overlay;

import android.content.SharedPreferences;

import app.ui.binding.OverlayControlsBinding;
import app.util.UnitValue;
import app.support.BundleUtil;
import app.coroutine.CoroutineContinuation;
import app.base.CoroutineImpl;
import app.func.ScoreListener;
import runtime.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import prefs.AppPrefs;
import util.ResultUtils;

/**
 * Coroutine body that refreshes the overlay controls from the stored click
 * speed and the current display rotation.
 */
public final class SavePrefsContinuation extends CoroutineImpl implements ScoreListener {

    /**
     * The overlay whose controls are refreshed; its state is read when the block runs, not when it
     * is created.
     */
    public final OverlayController overlay;

    public SavePrefsContinuation(OverlayController overlayController, CoroutineContinuation coroutineContinuation) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, coroutineContinuation);
        this.overlay = overlayController;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new SavePrefsContinuation(this.overlay, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy; the body never suspends, so Unit is always the
        // result.
        SavePrefsContinuation savePrefsContinuation = (SavePrefsContinuation) create((CoroutineScope) obj, (CoroutineContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        savePrefsContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in as the resume value before any UI work.
        ResultUtils.throwOnFailure(obj);

        OverlayController controller = this.overlay;

        OverlayControlsBinding binding = controller.settingsBinding;
        // Skipped when the controls are not inflated yet, so launching early is harmless.
        if (binding != null) {
            SharedPreferences sharedPreferences = AppPrefs.mPref;
            // Reaching this with uninitialised preferences is a hard error, not a skipped refresh.
            if (sharedPreferences == null) {
                KotlinIntrinsics.throwUninitializedProperty("mPref");
                throw null;
            }
            // The stored speed defaults to 20 when never saved; the rotation is the tracker's
            // current value, read at run time.
            BundleUtil.refreshControls(binding, sharedPreferences.getInt("ghsaaaajsks", 20), controller.getDisplayHelper().lastRotation, controller.isDragging, controller.isMultiPointMode());
        }

        return UnitValue.INSTANCE;
    }
}
