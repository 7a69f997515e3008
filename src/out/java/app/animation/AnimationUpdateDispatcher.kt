package app.animation

import android.animation.ValueAnimator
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
            KIND_DISPLAY -> {
                val view = target as r3.f_2
                view.r0 = animation.animatedValue as Float
                view.invalidate(view.J)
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
                    piece.rotation += piece.vr * deltaTime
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

            KIND_COLOR_FADE -> {
                val holder = target as a9.c_2
                val progress = animation.animatedValue as Float
                holder.j.alpha = (255 * progress).toInt()
                holder.x = progress
            }

            else -> {
                // Any kind without its own branch, not just 5, lands here.
                val detector = target as u9.j_2
                val progress = animation.animatedValue as Float
                detector.d.alpha = progress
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
