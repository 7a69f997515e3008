package app.ui.sheet;

import android.view.View;

import app.ui.binding.BottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;


/*
 * Click listener on a sheet text field that selects all text
 * when the user taps into it.
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetBinding binding;

    public SelectAllClickListener(BottomSheetBinding bottomSheetBinding, int kind) {
        this.kind = kind;
        this.binding = bottomSheetBinding;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 selects the stop-after-repetition field, any other kind the interval field.
        switch (kind) {
            case 0:
                BottomSheetBinding bottomSheetBinding = this.binding;
                Intrinsics.checkNotNullParameter(bottomSheetBinding, "$binding");
                // A disabled field is left untouched, so its text is not selected.
                if (view.isEnabled()) {
                    bottomSheetBinding.stopAfterRepetitionInput.selectAll();
                    return;
                }
                return;
            default:
                BottomSheetBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                if (view.isEnabled()) {
                    binding2.intervalInput.selectAll();
                    return;
                }
                return;
        }
    }
}
