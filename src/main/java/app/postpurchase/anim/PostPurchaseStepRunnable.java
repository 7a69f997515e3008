package app.postpurchase.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;
import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseConfettiView;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * One step of the post-purchase animation, posted to the activity's main handler. Step 0 schedules
 * every other step; 1 finishes the continue button, 2 pops the hero badge, 3 fades in the
 * description, 4 fades in the channels, and any other value launches confetti.
 */
public final class PostPurchaseStepRunnable implements Runnable {
    public final PostPurchaseActivity activity;
    // Selects which part of the post-purchase sequence this runnable plays.
    public final int step;

    public PostPurchaseStepRunnable(PostPurchaseActivity postPurchaseActivity, int step) {
        this.step = step;
        this.activity = postPurchaseActivity;
    }

    @Override
    public final void run() {
        long fillDuration;
        int step = this.step;
        PostPurchaseActivity postPurchaseActivity = this.activity;
        // Every step throws if the view or config it needs has not been assigned yet, so a step
        // must not be posted before the activity has set those fields.
        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                // Set before anything is scheduled, so the activity sees the reveal as started
                // even while the delayed steps are still pending.
                postPurchaseActivity.pendingReveal = true;
                PostPurchaseConfig postPurchaseConfig = postPurchaseActivity.config;
                if (postPurchaseConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                ArrayList rows = postPurchaseActivity.rows;
                int size = rows.size();
                // An empty row list is treated as one row so the interval division below never
                // divides by zero.
                if (size < 1) {
                    size = 1;
                }
                // With the fixed 6000 ms duration, confetti starts at 5200 ms and the call to
                // action at 5400 ms. Both times are measured back from the end of the
                // sequence.
                long confettiDelay = postPurchaseConfig.sequenceDurationMs - 800;
                // Rows share the time between 1500 ms and 800 ms before the end. For example, with
                // 6000 ms and 4 rows the interval is 3700 / 4 = 925 ms, so rows start at 1500,
                // 2425, 3350 and 4275 ms.
                long rowInterval = (postPurchaseConfig.sequenceDurationMs - 2300) / size;
                // The offsets are in dp converted to pixels with the system density. Negative
                // values start the view above or to the left of its rest position, and the title
                // starts 18 dp below.
                float stampOffset = Resources.getSystem().getDisplayMetrics().density * (-6.0f);
                float titleOffset = Resources.getSystem().getDisplayMetrics().density * 18.0f;
                float rowOffset = Resources.getSystem().getDisplayMetrics().density * (-6.0f);
                Handler handler = postPurchaseActivity.mainHandler;
                long ctaDelay = postPurchaseConfig.sequenceDurationMs - 600;
                // The handler delays give the order: badge at 100 ms, stamp and title at 200 ms,
                // description at 600 ms, channels at 1100 ms, rows from 1500 ms.
                handler.postDelayed(new RevealRunnable(postPurchaseActivity, stampOffset, 0), 200L);
                handler.postDelayed(new PostPurchaseStepRunnable(postPurchaseActivity, 2), 100L);
                handler.postDelayed(new RevealRunnable(postPurchaseActivity, titleOffset, 1), 200L);
                handler.postDelayed(new PostPurchaseStepRunnable(postPurchaseActivity, 3), 600L);
                handler.postDelayed(new PostPurchaseStepRunnable(postPurchaseActivity, 4), 1100L);
                int index = 0;
                for (Object row : rows) {
                    int nextIndex = index + 1;
                    // The index can only go negative if the int counter wraps, so the loop stops
                    // instead of scheduling at a negative delay.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    handler.postDelayed(new RowRevealRunnable((RowViews) row, postPurchaseActivity, rowOffset), (index * rowInterval) + 1500);
                    index = nextIndex;
                }
                // The fill bar, the percentage counter and the colour changes all start at 1500 ms
                // together with the first row, and they last the same span the rows are spread
                // over (3700 ms at the default duration).
                fillDuration = postPurchaseConfig.sequenceDurationMs - 2300;
                View view = postPurchaseActivity.continueFill;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueFill");
                    throw null;
                }
                // The fill grows horizontally from zero to full width across the fill duration.
                ObjectAnimator fillAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
                fillAnimator.setStartDelay(1500);
                fillAnimator.setDuration(fillDuration);
                fillAnimator.start();
                // Each animator is kept in the activity's list so it can be reached after it has
                // started.
                postPurchaseActivity.animators.add(fillAnimator);
                // The counter stops at 99; step 1 writes "100%" when the sequence completes.
                ValueAnimator percentAnimator = ValueAnimator.ofInt(0, 99);
                percentAnimator.setStartDelay(1500);
                percentAnimator.setDuration(fillDuration);
                percentAnimator.addUpdateListener(new DisplayListener(postPurchaseActivity, 0));
                percentAnimator.start();
                postPurchaseActivity.animators.add(percentAnimator);
                int[] colors = new int[2];
                colors[0] = MaterialColors.getColor(postPurchaseActivity, R.attr.colorOnSurfaceVariant, 0);
                int onPrimaryColor = MaterialColors.getColor(postPurchaseActivity, R.attr.colorOnPrimary, 0);
                colors[1] = onPrimaryColor;
                int primaryColor = MaterialColors.getColor(postPurchaseActivity, R.attr.colorPrimary, 0);
                // Over the first 35% of the fill (1295 ms at the default duration), the first
                // colour animates from on-surface-variant to on-primary.
                ValueAnimator unlockingColorAnimator = ValueAnimator.ofArgb(colors[0], onPrimaryColor);
                unlockingColorAnimator.setStartDelay(1500);
                unlockingColorAnimator.setDuration((long) (((float) fillDuration) * 0.35f));
                unlockingColorAnimator.addUpdateListener(new DisplayListener(postPurchaseActivity, 1));
                unlockingColorAnimator.start();
                postPurchaseActivity.animators.add(unlockingColorAnimator);
                // The second colour goes from primary to on-primary. It starts at 70% of the fill
                // and runs for 25% of it, so it ends at 95%: 4090 to 5015 ms at the default
                // duration.
                ValueAnimator percentColorAnimator = ValueAnimator.ofArgb(primaryColor, onPrimaryColor);
                percentColorAnimator.setStartDelay(1500 + (long) (((float) fillDuration) * 0.7f));
                percentColorAnimator.setDuration((long) (((float) fillDuration) * 0.25f));
                percentColorAnimator.addUpdateListener(new DisplayListener(postPurchaseActivity, 2));
                percentColorAnimator.start();
                postPurchaseActivity.animators.add(percentColorAnimator);
                handler.postDelayed(new PostPurchaseStepRunnable(postPurchaseActivity, 5), confettiDelay);
                // Step 1 runs after confetti and about 200 ms after the fill animations end.
                handler.postDelayed(new PostPurchaseStepRunnable(postPurchaseActivity, 1), ctaDelay);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                TextView textView = postPurchaseActivity.continueLabelPct;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelPct");
                    throw null;
                }
                // Forces the final value, because the counter animator never reaches 100.
                textView.setText("100%");
                View view2 = postPurchaseActivity.continueLabelUnlocking;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelUnlocking");
                    throw null;
                }
                ObjectAnimator unlockingFadeOut = ObjectAnimator.ofFloat(view2, "alpha", 1.0f, 0.0f);
                unlockingFadeOut.setDuration(280L);
                // Both small labels fade out over 280 ms and are set to INVISIBLE only when the
                // fade ends, so they keep their layout space.
                unlockingFadeOut.addListener(new HideOnEndListener(postPurchaseActivity, 0));
                unlockingFadeOut.start();
                postPurchaseActivity.animators.add(unlockingFadeOut);
                TextView textView2 = postPurchaseActivity.continueLabelPct;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelPct");
                    throw null;
                }
                ObjectAnimator percentFadeOut = ObjectAnimator.ofFloat(textView2, "alpha", 1.0f, 0.0f);
                percentFadeOut.setDuration(280L);
                percentFadeOut.addListener(new HideOnEndListener(postPurchaseActivity, 1));
                percentFadeOut.start();
                postPurchaseActivity.animators.add(percentFadeOut);
                TextView textView3 = postPurchaseActivity.continueLabelFull;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelFull");
                    throw null;
                }
                PostPurchaseConfig postPurchaseConfig2 = postPurchaseActivity.config;
                if (postPurchaseConfig2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                textView3.setText(postPurchaseConfig2.ctaLabel);
                TextView textView4 = postPurchaseActivity.continueLabelFull;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelFull");
                    throw null;
                }
                // The full label must be visible before its alpha animation so the fade-in can be
                // seen. It starts 120 ms later, overlapping the fade-out of the other labels.
                textView4.setVisibility(View.VISIBLE);
                TextView textView5 = postPurchaseActivity.continueLabelFull;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continueLabelFull");
                    throw null;
                }
                ObjectAnimator fullLabelFadeIn = ObjectAnimator.ofFloat(textView5, "alpha", 0.0f, 1.0f);
                fullLabelFadeIn.setStartDelay(120L);
                fullLabelFadeIn.setDuration(360L);
                fullLabelFadeIn.start();
                postPurchaseActivity.animators.add(fullLabelFadeIn);
                // This is only set at the end of the last step, so anything that checks it sees
                // completion only after the call to action has appeared.
                postPurchaseActivity.sequenceCompleted = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                View view3 = postPurchaseActivity.heroBadge;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heroBadge");
                    throw null;
                }
                // The scale is preset to the animator's start value so the badge doesn't flash at
                // full size when it becomes visible.
                view3.setScaleX(0.6f);
                View view4 = postPurchaseActivity.heroBadge;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heroBadge");
                    throw null;
                }
                view4.setScaleY(0.6f);
                View view5 = postPurchaseActivity.heroBadge;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heroBadge");
                    throw null;
                }
                view5.setVisibility(View.VISIBLE);
                View view6 = postPurchaseActivity.heroBadge;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heroBadge");
                    throw null;
                }
                ObjectAnimator badgeAnimator = ObjectAnimator.ofPropertyValuesHolder(view6, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.0f));
                badgeAnimator.setDuration(700L);
                // The overshoot of 2.0 makes the badge grow past full size before it settles at
                // 1.0.
                badgeAnimator.setInterpolator(new OvershootInterpolator(2.0f));
                badgeAnimator.start();
                postPurchaseActivity.animators.add(badgeAnimator);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                View view7 = postPurchaseActivity.description;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("description");
                    throw null;
                }
                view7.setVisibility(View.VISIBLE);
                TextView textView6 = postPurchaseActivity.description;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("description");
                    throw null;
                }
                ObjectAnimator descriptionFadeIn = ObjectAnimator.ofFloat(textView6, "alpha", 0.0f, 1.0f);
                descriptionFadeIn.setDuration(600L);
                descriptionFadeIn.start();
                postPurchaseActivity.animators.add(descriptionFadeIn);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                View view8 = postPurchaseActivity.channels;
                if (view8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channels");
                    throw null;
                }
                view8.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = postPurchaseActivity.channels;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channels");
                    throw null;
                }
                ObjectAnimator channelsFadeIn = ObjectAnimator.ofFloat(linearLayout, "alpha", 0.0f, 1.0f);
                channelsFadeIn.setDuration(500L);
                channelsFadeIn.start();
                postPurchaseActivity.animators.add(channelsFadeIn);
                return;
            // Any step number other than 0 to 4 triggers the confetti, including the 5 that step 0
            // posts.
            default:
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                PostPurchaseConfettiView postPurchaseConfettiView = postPurchaseActivity.confetti;
                if (postPurchaseConfettiView != null) {
                    postPurchaseConfettiView.launchBurst();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("confettiView");
                    throw null;
                }
        }
    }
}
