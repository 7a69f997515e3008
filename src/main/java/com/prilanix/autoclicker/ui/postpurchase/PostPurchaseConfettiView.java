package com.prilanix.autoclicker.ui.postpurchase;

import factories.PaletteFactory;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;


import java.util.ArrayList;

import app.animation.AnimationUpdateDispatcher;

import app.postpurchase.anim.Particle;

import kotlin.random.Random;

import util.DimensionUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Canvas-based confetti burst. Plays a single one-shot animation when started
 * via {@link #launchBurst()}.
 */
public final class PostPurchaseConfettiView extends View {

    public final ArrayList<Particle> pieces = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final long burstDuration = 2500;
    public final float gravity = DimensionUtils.dp(460);
    public final float offscreenMargin = DimensionUtils.dp(14);
    public final Lazy palette = LazyKt.lazy(new PaletteFactory(7, this));
    public long lastFrameTime;
    public ValueAnimator burstAnimator;

    public PostPurchaseConfettiView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void launchBurst() {
        // Before layout the size is 0, so no burst is started. Callers must wait until the view
        // has been measured.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A new burst replaces the particles of the previous one.
        pieces.clear();

        int count = 50;
        float cx = getWidth() / 2f;
        // Origin is centred horizontally, 18% down. For example, a 1080x2400 view bursts from
        // (540, 432).
        float cy = getHeight() * 0.18f;

        for (int i = 0; i < count; i++) {
            Random random = Random.Default;
            // The angle falls in [-180, 0). With the canvas y axis pointing down, sin is negative,
            // so every piece starts moving upward.
            float angleDeg = random.nextFloat() * 180f - 90f - 90f;
            float angleRad = (float) Math.toRadians(angleDeg);
            // Speed is 200 to 399 dp.
            float burstSpeed = DimensionUtils.dp(random.nextInt(200) + 200);
            // Width is 5 or 6 dp and height 8 to 10 dp, each plus a random fraction under 1 px.
            float w = DimensionUtils.dp(random.nextInt(2) + 5)
                    + random.nextFloat();
            float h = DimensionUtils.dp(random.nextInt(3) + 8)
                    + random.nextFloat();
            float vx = (float) Math.cos(angleRad) * burstSpeed;
            float vy = (float) Math.sin(angleRad) * burstSpeed;
            float rot = random.nextFloat() * 360f;
            // Spin rate falls in [-360, 360).
            float rate = (random.nextFloat() - 0.5f) * 720f;
            int color = getPalette()[random.nextInt(getPalette().length)];
            pieces.add(new Particle(cx, cy, vx, vy, rot, rate, color, w, h));
        }

        // Only one animator may drive the shared particle list.
        if (burstAnimator != null) {
            burstAnimator.cancel();
        }
        lastFrameTime = 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(burstDuration);
        animator.addUpdateListener(new AnimationUpdateDispatcher(3, this));
        animator.start();
        burstAnimator = animator;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator from updating a view that is no longer attached.
        if (burstAnimator != null) {
            burstAnimator.cancel();
        }
        burstAnimator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Particle p : pieces) {
            paint.setColor(p.color);
            // setColor also sets alpha, so the particle's own alpha has to be applied after it.
            paint.setAlpha(p.alpha);
            // save/restore keeps each piece's translate and rotate from carrying over to the next
            // piece.
            canvas.save();
            canvas.translate(p.x, p.y);
            canvas.rotate(p.rotation);
            float hw = p.width / 2f;
            float hh = p.height / 2f;
            // The rect is centred on the particle, so rotation turns it about its own centre.
            canvas.drawRect(-hw, -hh, hw, hh, paint);
            canvas.restore();
        }
    }

    private final int[] getPalette() {
        return (int[]) palette.getValue();
    }
}
