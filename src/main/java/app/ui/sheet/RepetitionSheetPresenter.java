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
    public StopAfterForm form;
    public boolean isShowing;
    public final RepetitionSheetController settingSheet;
    public int stopMode;
    public long stopTime;
    public int stopCount;
    public int stopUnit;

    public RepetitionSheetPresenter(Context context, RepetitionSheetController controller) {
        Intrinsics.checkNotNullParameter(controller, "settingBottomSheet");
        this.context = context;
        this.settingSheet = controller;
        // apply writes the four values back to the controller.
        this.stopMode = controller.stopMode;
        this.stopTime = controller.stopTime;
        this.stopUnit = controller.stopUnit;
        this.stopCount = controller.stopCount;
    }

    @Override
    public final int getStopMode() {
        return this.stopMode;
    }

    @Override
    public final int getStopCount() {
        return this.stopCount;
    }

    @Override
    public final int getStopUnit() {
        return this.stopUnit;
    }

    @Override
    public final long getStopTime() {
        return this.stopTime;
    }

    @Override
    public final void setStopMode(int stopMode) {
        this.stopMode = stopMode;
    }

    @Override
    public final void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public final void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    @Override
    public final void setStopUnit(int stopUnit) {
        this.stopUnit = stopUnit;
    }

    @Override
    public final void apply() {
        RepetitionSheetController controller = this.settingSheet;
        controller.stopMode = this.stopMode;
        controller.stopTime = this.stopTime;
        controller.stopUnit = this.stopUnit;
        controller.stopCount = this.stopCount;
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
