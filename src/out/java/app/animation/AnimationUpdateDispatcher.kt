package app.animation

import android.animation.ValueAnimator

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
