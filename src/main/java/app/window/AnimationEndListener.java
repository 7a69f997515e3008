package app.window;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;


/**
 * A simple implementation of the {@link Animator.AnimatorListener} interface that runs
 * a given action when the animation is completed.
 * This class is used to execute an {@link Function0} when the animation ends or is canceled.
 */
public final class AnimationEndListener implements Animator.AnimatorListener {
  public final Function0 callback;
  public final View view;

  /**
   * @param callback A callback that is executed at the end of the animation.
   * @param view The view to which the current listener is attached (used to remove the listener).
   */
  public AnimationEndListener(final Function0 callback, final ViewGroup view) {
    this.callback = callback;
    this.view = view;
  }

  @Override
  public void onAnimationStart(final Animator animation) {
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    // Exceptions from the callback are swallowed so the listener is still detached afterwards.
    try {
      callback.invoke();
    } catch (Exception ignored) {}

    // The listener is removed once the animation is over, so that it holds no references.
    view.animate().setListener(null);
  }

  @Override
  public void onAnimationCancel(final Animator animation) {
    // Cancel runs the same exit action as end, so the action runs whether or not the animation
    // completes.
    try {
      callback.invoke();
    } catch (Exception ignored) {}

    view.animate().setListener(null);
  }

  @Override
  public void onAnimationRepeat(final Animator animation) {
    // Not implemented. Not needed in this use case.
  }
}
