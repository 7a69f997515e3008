package app.ui.sheet;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import ads.client.AdsCoordinator;

import app.ui.binding.BottomSheetBinding;
import app.ui.binding.EditSingleActionSheetBinding;
import app.ui.binding.overlay.OverlaySettingsSheetBinding;
import app.ui.repetition.RepetitionSheetController;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;


/*
 * TouchListener that dismisses the bottom sheet when the user taps outside its bounds.
 */
public final class BottomSheetTouchListener implements View.OnTouchListener{

    public final ViewBinding binding;
    public final Object owner;

    public final int kind;

    /**
     * kind selects the behaviour: 0 expects an EditSingleActionSheetBinding with an AdsCoordinator
     * owner, 1 a BottomSheetBinding with a RepetitionSheetPresenter, anything else an
     * OverlaySettingsSheetBinding with a RepetitionSheetController. A mismatched pair fails with
     * ClassCastException on the first touch.
     */
    public BottomSheetTouchListener(ViewBinding binding, Object owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                EditSingleActionSheetBinding binding = (EditSingleActionSheetBinding) this.binding;
                AdsCoordinator coordinator = (AdsCoordinator) this.owner;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(coordinator, "this$0");
                View sheet = binding.bottomSheet;
                Intrinsics.checkNotNullExpressionValue(sheet, "btmSheet");
                int[] location = new int[2];
                sheet.getLocationOnScreen(location);
                // Bounds are built in screen coordinates so they can be compared with
                // getRawX/getRawY; a view at (0, 1200) sized 1080x800 gives Rect(0, 1200, 1080,
                // 2000).
                Rect rect = new Rect(location[0], location[1], sheet.getWidth() + location[0], location[1] + sheet.getHeight());
                // Moves, ups and touches inside the sheet are not
                // consumed, so the sheet's own children still get them.
                if (event.getAction() != MotionEvent.ACTION_DOWN || rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    return false;
                }
                // Only a down press outside the sheet dismisses, and the event is consumed so
                // nothing beneath reacts to it.
                coordinator.setupBottomSheet();
                return true;
            case 1:
                BottomSheetBinding binding2 = (BottomSheetBinding) this.binding;
                RepetitionSheetPresenter presenter = (RepetitionSheetPresenter) this.owner;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                View sheet2 = binding2.bottomSheet;
                Intrinsics.checkNotNullExpressionValue(sheet2, "btmSheet");
                int[] location2 = new int[2];
                sheet2.getLocationOnScreen(location2);
                Rect rect2 = new Rect(location2[0], location2[1], sheet2.getWidth() + location2[0], location2[1] + sheet2.getHeight());
                // Same rule as kind 0: only ACTION_DOWN outside the sheet bounds dismisses.
                if (event.getAction() != MotionEvent.ACTION_DOWN || rect2.contains((int) event.getRawX(), (int) event.getRawY())) {
                    return false;
                }
                presenter.dismiss();
                return true;
            default:
                OverlaySettingsSheetBinding binding3 = (OverlaySettingsSheetBinding) this.binding;
                RepetitionSheetController controller = (RepetitionSheetController) this.owner;
                Intrinsics.checkNotNullParameter(binding3, "$binding");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                View sheet3 = binding3.bottomSheet;
                Intrinsics.checkNotNullExpressionValue(sheet3, "btmSheet");
                int[] location3 = new int[2];
                sheet3.getLocationOnScreen(location3);
                Rect rect3 = new Rect(location3[0], location3[1], sheet3.getWidth() + location3[0], location3[1] + sheet3.getHeight());
                // Same rule as the other kinds, but this branch hides the sheet through the
                // controller.
                if (event.getAction() != MotionEvent.ACTION_DOWN || rect3.contains((int) event.getRawX(), (int) event.getRawY())) {
                    return false;
                }
                controller.hideSheet();
                return true;
        }
    }
}
