package app.clicker.overlay;

import androidx.core.view.ViewKt;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.ui.binding.OverlayControlsBinding;
import kotlin.collections.CollectionsKt;
import app.support.BundleUtil;
import kotlinx.coroutines.Dispatchers;
import prefs.AppPrefs;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Action 0 opens or closes the add button's row of point kinds; action 1 removes the last click
 * group. The constructor's argument order selects which.
 */
public final class BindingClickHandler implements View.OnClickListener {
    public final OverlayControlsBinding binding;
    public final OverlayController overlay;
    public final int actionId;

    public BindingClickHandler(OverlayControlsBinding overlayControlsBinding, OverlayController overlayController) {
        this.actionId = 0;
        this.binding = overlayControlsBinding;
        this.overlay = overlayController;
    }

    public BindingClickHandler(OverlayController overlayController, OverlayControlsBinding overlayControlsBinding) {
        this.actionId = 1;
        this.overlay = overlayController;
        this.binding = overlayControlsBinding;
    }

    @Override
    public final void onClick(View view) {
        OverlayControlsBinding overlayControlsBinding = this.binding;
        OverlayController controller = this.overlay;
        ClickGroup noGroup = null;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(overlayControlsBinding, "$binding");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Uninitialised preferences throw instead of being skipped.
                SharedPreferences sharedPreferences = AppPrefs.mPref;
                if (sharedPreferences != null) {
                    int autoCps = sharedPreferences.getInt("ghsaaaajsks", 20);
                    int lastRotation = controller.getDisplayHelper().lastRotation;

                    // The add button's rotation doubles as the row's state: 0 means closed, and 45
                    // is set on opening.
                    if (view.getRotation() == 0.0f) {
                        controller.startTime = System.currentTimeMillis();
                        if (!controller.isVisible) {
                            controller.toggleVisibility();
                        }

                        // Any earlier auto-close is cancelled first, so only one job runs at a
                        // time.
                        if (controller.autoCloseJob != null) {
                            controller.autoCloseJob.cancel(null);
                        }

                        // Runs on the background dispatcher and keeps the job so it can be
                        // cancelled later.
                        controller.autoCloseJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCloseAddRow(overlayControlsBinding, controller, null));

                        // Rotating the view flips the state read on the next click.
                        view.animate().rotation(45.0f).setDuration(200L).start();
                        BundleUtil.applySecondRowLayout(overlayControlsBinding, autoCps, lastRotation, true);
                    } else {
                        // Closing goes through closeAddRow, which turns the button back.
                        controller.closeAddRow();
                        BundleUtil.applySecondRowLayout(overlayControlsBinding, autoCps, lastRotation, false);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(overlayControlsBinding, "$binding");
                // Makes the overlay visible first so removal happens on shown views.
                if (!controller.isVisible) {
                    controller.toggleVisibility();
                }
                ActionRecorder session = controller.session;
                if (session != null) {
                    CopyOnWriteArrayList groups = session.groups;
                    // Passes null when groups is null; the last group is removed and so is its
                    // view from the window manager.
                    session.removeGroup(groups != null ? (ClickGroup) CollectionsKt.lastOrNull(groups) : noGroup, OverlayController.getWindowManager());
                }
                ActionRecorder session2 = controller.session;
                if (session2 != null) {
                    CopyOnWriteArrayList groups = session2.groups;
                    // The buttons are hidden only once the group list exists and is empty; a null
                    // list leaves them as they are.
                    if (groups == null || !groups.isEmpty()) break;
                    ImageView removeButton = overlayControlsBinding.btnRemove;
                    Intrinsics.checkNotNullExpressionValue(removeButton, "btnRemove");
                    ViewKt.setVisible(removeButton, false);
                    ImageView saveButton = overlayControlsBinding.btnSave;
                    Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
                    ViewKt.setVisible(saveButton, false);
                    break;
                }
                break;
        }
    }
}
