package app.animation

import android.animation.ValueAnimator
import com.prilanix.autoclicker.ui.custom_views.FloatingText
import com.prilanix.autoclicker.ui.custom_views.MultiTouchTestView
import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseConfettiView

/**
 * kind selects which branch runs and which type target is cast to; a mismatched pair fails with
 * ClassCastException on the first frame.
 */
class AnimationUpdateDispatcher(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            KIND_MULTI_TOUCH -> {
                val view = target as MultiTouchTestView
                // These per-frame steps are fixed amounts, so fade speed depends on frame rate,
                // e.g. a trail point at alpha 1 disappears after 50 frames.
                view.pulsePhase += 0.1f
                val trailCount = view.pointerTrails.size()
                for (i in 0 until trailCount) {
                    val trail = view.pointerTrails.valueAt(i)
                    val iterator = trail.iterator()
                    while (iterator.hasNext()) {
                        val point = iterator.next()
                        point.alpha -= 0.02f
                        if (point.alpha <= 0f) {
                            iterator.remove()
                        }
                    }
                }
                val rippleIterator = view.ripples.iterator()
                while (rippleIterator.hasNext()) {
                    val ripple = rippleIterator.next()
                    ripple.x += ripple.velocityX
                    ripple.y += ripple.velocityY
                    ripple.scale -= 0.03f
                    ripple.life *= 0.97f
                    // A ripple is dropped once scale reaches zero, about 34 frames from scale 1;
                    // life only decays and never removes it.
                    if (ripple.scale <= 0f) {
                        rippleIterator.remove()
                    }
                }
                val textIterator = view.floatingTexts.iterator()
                while (textIterator.hasNext()) {
                    val text = textIterator.next()
                    // Text scale is driven by its own KIND_FLOATING_TEXT animator; this branch
                    // only drops texts that have finished.
                    if (text.scale <= 0f) {
                        textIterator.remove()
                    }
                }
                view.invalidate()
            }

            KIND_FLOATING_TEXT -> {
                val text = target as FloatingText
                val t = animation.animatedValue as Float
                text.alpha = 0.5f + t * 0.5f
                // At t = 0 alpha is 0.5 and scale 1; at t = 1 alpha is 1 and scale 0, which the
                // multi-touch branch then removes.
                text.scale = 1f - t
                text.y -= 2f
            }

            KIND_CONFETTI -> {
                val view = target as PostPurchaseConfettiView
                val now = animation.currentPlayTime
                // The first frame has no previous time, so it moves nothing; later frames use
                // elapsed seconds, e.g. 16 ms gives 0.016.
                val deltaTime = if (view.lastFrameTime == 0L) 0f else (now - view.lastFrameTime) / 1000f
                view.lastFrameTime = now
                
                val progress = animation.animatedFraction
                val screenHeight = view.getHeight().toFloat()

                for (piece in view.pieces) {
                    piece.x += piece.vx * deltaTime
                    piece.y += piece.vy * deltaTime
                    
                    piece.vy += view.gravity * deltaTime
                    piece.rotation += piece.rotationSpeed * deltaTime
                    // Alpha is shared by every piece and fades linearly with the animator
                    // fraction, clamped to 0..255.
                    piece.alpha = (255 * (1f - progress)).toInt().coerceIn(0, 255)
                }
                
                // Compact the list in place, dropping pieces that fell below the view
                var index = 0
                // Kept pieces are shifted down to index in their original order, avoiding an O(n²)
                // series of removals.
                for (i in view.pieces.indices) {
                    val piece = view.pieces[i]
                    if (piece.y > screenHeight + view.offscreenMargin) {
                        continue
                    }
                    if (index != i) {
                        view.pieces[index] = piece
                    }
                    index++
                }
                
                // Trims the tail left over after compaction, which holds stale references.
                if (index < view.pieces.size) {
                    view.pieces.subList(index, view.pieces.size).clear()
                }
                view.invalidate()
            }
        }
    }

    companion object {
        const val KIND_DISPLAY = 0
        const val KIND_MULTI_TOUCH = 1
        const val KIND_FLOATING_TEXT = 2
        const val KIND_CONFETTI = 3
        const val KIND_COLOR_FADE = 4
    }
}
