package app.ui.repetition;

import android.view.View;

import app.ui.binding.overlay.OverlaySettingsSheetBinding;
import kotlin.jvm.internal.Intrinsics;


/**
 * Enables the sheet's swipe gesture only while the scroll view is at its top.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final OverlaySettingsSheetBinding binding;
    public final RepetitionSheetController owner;

    public ScrollChangeListener(OverlaySettingsSheetBinding sheetBinding, RepetitionSheetController repetitionSheetController) {
        this.binding = sheetBinding;
        this.owner = repetitionSheetController;
    }

    @Override // android.view.View.OnScrollChangeListener
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        OverlaySettingsSheetBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        RepetitionSheetController repetitionSheetController = this.owner;
        Intrinsics.checkNotNullParameter(repetitionSheetController, "this$0");
        // Any scroll offset removes the swipe listener so dragging scrolls the content instead of
        // triggering the sheet's swipe; back at zero it is restored.
        if (scrollY != 0) {
            binding.scrollView.setOnTouchListener(null);
        } else {
            binding.scrollView.setOnTouchListener(repetitionSheetController.swipeTouchListener);
        }
    }
}
