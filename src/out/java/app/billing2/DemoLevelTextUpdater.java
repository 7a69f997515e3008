package app.billing2;

import android.util.TypedValue;

import app.ui.binding.ActivityDemoBinding;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;

import nc.i_2;

/**
 * Sets text on DemoActivity. Case 0 sets the wave number, case 1 sets the remaining time and its
 * colour, and any other value sets the level.
 */
public final class DemoLevelTextUpdater extends i_2 implements mc.l_2 {
    public final int caseIndex;
    public final DemoActivity activity;

    public DemoLevelTextUpdater(DemoActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object b(Object firstArgument) {
        switch (caseIndex) {
            case 0:
                showCounter(((Number) firstArgument).intValue());
                return dc.k_2.a;
            case 1:
                float remainingSeconds = ((Number) firstArgument).floatValue();
                DemoActivity activity = this.activity;
                ActivityDemoBinding binding = activity.binding;
                if (binding == null) {
                    nb.a_2.a0("binding");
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
                    nb.a_2.a0("binding");
                    throw null;
                }
                colorBinding.timeText.setTextColor(resolvedColor.data);
                return dc.k_2.a;
            default:
                showCounter(((Number) firstArgument).intValue());
                return dc.k_2.a;
        }
    }

    /**
     * Case 0 writes the wave text and every other case writes the level text, which is how b's
     * cases 0 and default differ.
     */
    public final void showCounter(int firstArgument) {
        switch (caseIndex) {
            case 0:
                DemoActivity activity = this.activity;
                ActivityDemoBinding binding = activity.binding;
                if (binding == null) {
                    nb.a_2.a0("binding");
                    throw null;
                }
                binding.waveText.setText(activity.getString(R.string.wave_display, Integer.valueOf(firstArgument)));
                return;
            default:
                DemoActivity activity1 = this.activity;
                ActivityDemoBinding activityDemoBinding = activity1.binding;
                if (activityDemoBinding == null) {
                    nb.a_2.a0("binding");
                    throw null;
                }
                activityDemoBinding.levelText.setText(activity1.getString(R.string.level_display, Integer.valueOf(firstArgument)));
                return;
        }
    }
}
