package app.ui.repetition;

import android.content.SharedPreferences;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.google.android.material.slider.Slider;

import prefs.AppPrefs;
import app.ui.binding.OverlayControlsBinding;
import app.ui.binding.PanelBinding;
import app.support.BundleUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class handles both size sliders, chosen by kind: 0 for the action point, anything else for
 * the control bar.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int kind;
    public final SizeFragment owner;

    public SliderChangeListener(SizeFragment sizeFragment, int kind) {
        this.kind = kind;
        this.owner = sizeFragment;
    }

    // Slider positions are offset by 15 from the stored sizes.
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (kind) {
            case 0:
                SizeFragment sizeFragment = this.owner;
                Intrinsics.checkNotNullParameter(sizeFragment, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                // Rounding a NaN has no meaningful int, so it is rejected before the offset is
                // applied.
                if (Float.isNaN(value)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // For example, a slider position of 5 is stored as size 20.
                int size = Math.round(value) + 15;
                // The in-memory size is updated before the preference, so it changes even if the
                // preferences are not yet set and the method then throws.
                AppPrefs.cachedSize = size;
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("sjfgjjjjjjmf", size);
                    // apply writes asynchronously, so the preview is updated without waiting for
                    // disk.
                    editor.apply();
                    PanelBinding panelBinding = sizeFragment.binding;
                    Intrinsics.checkNotNull(panelBinding);
                    ((CustomCircleView) panelBinding.circleView).setValueAndSize(size);
                    return;
                }
                // Reaching here means preferences were never initialised; the helper throws, and
                // the trailing throw only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            default:
                SizeFragment sizeFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(sizeFragment2, "this$0");
                Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                if (Float.isNaN(value)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Control bar size is not mirrored in memory; it lives only in the preference.
                int barSize = Math.round(value) + 15;
                SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putInt("ghsaaaajsks", barSize);
                    editor2.apply();
                    PanelBinding panelBinding2 = sizeFragment2.binding;
                    Intrinsics.checkNotNull(panelBinding2);
                    OverlayControlsBinding overlayControlsBinding = (OverlayControlsBinding) panelBinding2.payload;
                    Intrinsics.checkNotNullExpressionValue(overlayControlsBinding, "lyController");
                    // The new size goes straight to the preview controller so the change is
                    // visible while dragging.
                    BundleUtil.updateButtonLayout(overlayControlsBinding, barSize, 0, false, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
        }
    }
}
