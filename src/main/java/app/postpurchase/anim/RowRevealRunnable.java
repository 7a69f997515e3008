package app.postpurchase.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;
import kotlin.jvm.internal.Intrinsics;


/**
 * Reveals one feature row: the container slides in horizontally while fading in, its LED pops with
 * an overshoot, and the row label is announced to accessibility services.
 */
public final class RowRevealRunnable implements Runnable {
    public final PostPurchaseActivity activity;
    public final RowViews row;
    public final float startTranslation;

    public RowRevealRunnable(RowViews rowViews, PostPurchaseActivity postPurchaseActivity, float startTranslation) {
        this.row = rowViews;
        this.activity = postPurchaseActivity;
        this.startTranslation = startTranslation;
    }

    @Override
    public final void run() {
        RowViews rowViews = this.row;
        Intrinsics.checkNotNullParameter(rowViews, "$row");
        PostPurchaseActivity postPurchaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
        View view = rowViews.container;
        view.setVisibility(View.VISIBLE);
        // The 360 ms slide runs alongside the 380 ms LED pop; both start at the same moment.
        ObjectAnimator slideIn = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("translationX", this.startTranslation, 0.0f));
        slideIn.setDuration(360L);
        slideIn.start();
        postPurchaseActivity.animators.add(slideIn);
        ObjectAnimator ledPop = ObjectAnimator.ofPropertyValuesHolder(rowViews.ledOn, PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f));
        ledPop.setDuration(380L);
        ledPop.setInterpolator(new OvershootInterpolator(2.5f));
        ledPop.start();
        postPurchaseActivity.animators.add(ledPop);
        TextView textView = rowViews.label;
        // Reading each label aloud as its row appears lets screen reader users follow the
        // staggered reveal.
        textView.announceForAccessibility(textView.getText());
    }
}
