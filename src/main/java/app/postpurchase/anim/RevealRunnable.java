package app.postpurchase.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Reveals the stamp or the title by fading it in and sliding it from the given vertical offset
 * back to its rest position.
 */
public final class RevealRunnable implements Runnable {
    // 0 reveals the stamp, anything else reveals the title.
    public final int target;
    public final PostPurchaseActivity activity;
    /**
     * This is the starting translationY in pixels; the view always ends at 0.
     */
    public final float startTranslation;

    public RevealRunnable(PostPurchaseActivity postPurchaseActivity, float startTranslation, int target) {
        this.target = target;
        this.activity = postPurchaseActivity;
        this.startTranslation = startTranslation;
    }

    @Override
    public final void run() {
        int target = this.target;
        float startTranslation = this.startTranslation;
        PostPurchaseActivity postPurchaseActivity = this.activity;
        switch (target) {
            case 0:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                View view = postPurchaseActivity.stamp;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stamp");
                    throw null;
                }
                // The view is made visible first, because an animator on a GONE or INVISIBLE view
                // would run without showing anything.
                view.setVisibility(View.VISIBLE);
                View view2 = postPurchaseActivity.stamp;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stamp");
                    throw null;
                }
                ObjectAnimator stampAnimator = ObjectAnimator.ofPropertyValuesHolder(view2, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("translationY", startTranslation, 0.0f));
                stampAnimator.setDuration(700L);
                stampAnimator.start();
                postPurchaseActivity.animators.add(stampAnimator);
                return;
            default:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                View view3 = postPurchaseActivity.title;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                TextView textView = postPurchaseActivity.title;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                ObjectAnimator titleAnimator = ObjectAnimator.ofPropertyValuesHolder(textView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("translationY", startTranslation, 0.0f));
                titleAnimator.setDuration(700L);
                // The mild overshoot of 0.5 gives the title a slight bounce. The stamp has no
                // overshoot and uses the default interpolator.
                titleAnimator.setInterpolator(new OvershootInterpolator(0.5f));
                titleAnimator.start();
                postPurchaseActivity.animators.add(titleAnimator);
                return;
        }
    }
}
