package app.postpurchase.anim;

import android.animation.ValueAnimator;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;

/**
 * Follows the continue button's fill: kind 0 writes the percentage, 1 colours the unlocking label
 * (the fill reaches it first), any other the percentage label.
 */
public final class DisplayListener implements ValueAnimator.AnimatorUpdateListener {
    public final PostPurchaseActivity activity;
    public final int kind;

    public DisplayListener(PostPurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        switch (kind) {
            case 0:
                activity.continueLabelPct.setText(String.format("%02d%%", value));
                return;
            case 1:
                activity.continueLabelUnlocking.setTextColor(value);
                return;
            default:
                activity.continueLabelPct.setTextColor(value);
                return;
        }
    }
}
