package app.postpurchase.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hides one continue-button label once its fade-out ends, choosing which label by target.
 */
public final class HideOnEndListener extends AnimatorListenerAdapter {
    // 0 hides the unlocking label, anything else hides the percentage label.
    public final int target;
    public final PostPurchaseActivity activity;

    public HideOnEndListener(PostPurchaseActivity postPurchaseActivity, int target) {
        this.target = target;
        this.activity = postPurchaseActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.target) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                View view = this.activity.continueLabelUnlocking;
                if (view != null) {
                    // Uses INVISIBLE rather than GONE so the button's layout doesn't shift while
                    // the full label fades in.
                    view.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // Throws if the label was never assigned, even though the animation has
                    // already ended.
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelUnlocking");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                View view2 = this.activity.continueLabelPct;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelPct");
                    throw null;
                }
        }
    }
}
