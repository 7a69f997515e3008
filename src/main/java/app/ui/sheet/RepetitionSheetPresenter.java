package app.ui.sheet;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.SheetAnimations;

import app.ui.binding.BottomSheetBinding;
import app.ui.repetition.RepetitionSheetController;

import callbacks.SheetCallback;
import kotlin.jvm.internal.Intrinsics;


/**
 * Copy of the controller's stop settings edited in memory; nothing reaches the controller until
 * apply.
 */
public final class RepetitionSheetPresenter implements RepetitionValues {
    public BottomSheetBinding binding;
    public final Context context;
    public ClientInstances instances;
    public boolean isShowing;
    public final RepetitionSheetController settingSheet;
    public int repeatCount;
    public long repeatDelay;
    public int repeatInterval;
    public int repeatUnit;

    public RepetitionSheetPresenter(Context context, RepetitionSheetController controller) {
        Intrinsics.checkNotNullParameter(controller, "settingBottomSheet");
        this.context = context;
        this.settingSheet = controller;
        // The stop fields are mapped crosswise onto the repetition names: stopMode to count,
        // stopMinutes to delay, stopUnit to unit, stopCount to interval; apply writes them back
        // with the same mapping.
        this.repeatCount = controller.stopMode;
        this.repeatDelay = controller.stopMinutes;
        this.repeatUnit = controller.stopUnit;
        this.repeatInterval = controller.stopCount;
    }

    @Override
    public final int getRepeatCount() {
        return this.repeatCount;
    }

    @Override
    public final int getRepeatInterval() {
        return this.repeatInterval;
    }

    @Override
    public final int getRepeatUnit() {
        return this.repeatUnit;
    }

    @Override
    public final long getRepeatDelay() {
        return this.repeatDelay;
    }

    @Override
    public final void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    public final void setRepeatDelay(long j) {
        this.repeatDelay = j;
    }

    @Override
    public final void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    @Override
    public final void setRepeatUnit(int repeatUnit) {
        this.repeatUnit = repeatUnit;
    }

    @Override
    public final void apply() {
        RepetitionSheetController controller = this.settingSheet;
        controller.stopMode = this.repeatCount;
        controller.stopMinutes = this.repeatDelay;
        controller.stopUnit = this.repeatUnit;
        controller.stopCount = this.repeatInterval;
        // All four fields are assigned before applyStopSettings so it sees a consistent set.
        controller.applyStopSettings();
    }

    @Override
    public final void dismiss() {
        // isShowing is cleared before the binding check, so a dismiss with no binding still marks
        // the sheet hidden.
        this.isShowing = false;
        BottomSheetBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        ConstraintLayout constraintLayout = binding.bottomSheet;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "btmSheet");
        // The sheet is animated out and the callback finishes the dismissal afterwards.
        SheetAnimations.animateOut(constraintLayout, new SheetCallback(binding, 2, this));
    }
}
