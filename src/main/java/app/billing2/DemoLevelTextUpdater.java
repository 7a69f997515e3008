package app.billing2;

import android.util.TypedValue;

import app.ui.binding.ActivityDemoBinding;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets text on DemoActivity. Case 0 sets the wave number, case 1 sets the remaining time and its
 * colour, and any other value sets the level.
 */
public final class DemoLevelTextUpdater extends Lambda implements Function1 {
    public final int caseIndex;
    public final DemoActivity activity;

    public DemoLevelTextUpdater(DemoActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object firstArgument) {
        switch (caseIndex) {
            case 0:
                showCounter(((Number) firstArgument).intValue());
                return Unit.INSTANCE;
            case 1:
                float remainingSeconds = ((Number) firstArgument).floatValue();
                DemoActivity activity = this.activity;
                ActivityDemoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.timeText.setText(activity.getString(R.string.time_display, Float.valueOf(remainingSeconds)));
                // The colour shows urgency. Above 3 s uses on-tertiary-container, above 1.5 s uses
                // tertiary, and otherwise uses error, so exactly 1.5 s is shown as error.
                int colorAttr = remainingSeconds > 3.0f ? R.attr.colorOnTertiaryContainer : remainingSeconds > 1.5f ? R.attr.colorTertiary : R.attr.colorError;
                TypedValue resolvedColor = new TypedValue();
                // Passing true resolves references, so data holds the final colour value.
                activity.getTheme().resolveAttribute(colorAttr, resolvedColor, true);
                ActivityDemoBinding colorBinding = activity.binding;
                if (colorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorBinding.timeText.setTextColor(resolvedColor.data);
                return Unit.INSTANCE;
            default:
                showCounter(((Number) firstArgument).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 0 writes the wave text and every other case writes the level text, which is how invoke's
     * cases 0 and default differ.
     */
    public final void showCounter(int value) {
        switch (caseIndex) {
            case 0:
                DemoActivity activity = this.activity;
                ActivityDemoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.waveText.setText(activity.getString(R.string.wave_display, Integer.valueOf(value)));
                return;
            default:
                DemoActivity activity1 = this.activity;
                ActivityDemoBinding activityDemoBinding = activity1.binding;
                if (activityDemoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityDemoBinding.levelText.setText(activity1.getString(R.string.level_display, Integer.valueOf(value)));
                return;
        }
    }
}
