package app.window;

import android.view.View;
import android.view.WindowManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;


/**
 * Applies the {@link WindowManager.LayoutParams} of {@link #view} in {@link #windowManager}
 * later. <p>When the position has changed since the last update, it runs the given callback
 * {@link #afterUpdate}.
 * */
public final class WindowPositionUpdater implements Runnable {
  public final View view;
  public final WindowManager.LayoutParams params;
  public final int x;
  public final int y;
  public final Function0 afterUpdate;
  // The last applied position, so that afterUpdate does not run again for the same one.
  public final WindowManager windowManager;
  public final Ref.IntRef lastAppliedX;
  public final Ref.IntRef lastAppliedY;

  public WindowPositionUpdater(
      final WindowManager windowManager,
      final View view,
      final WindowManager.LayoutParams params,
      final int x,
      final Ref.IntRef lastAppliedX,
      final int y,
      final Ref.IntRef lastAppliedY,
      final Function0 afterUpdate
  ) {
    this.windowManager = windowManager;
    this.view = view;
    this.params = params;
    this.x = x;
    this.lastAppliedX = lastAppliedX;
    this.y = y;
    this.lastAppliedY = lastAppliedY;
    this.afterUpdate = afterUpdate;
  }

  @Override
  public void run() {
    final int savedLastX;
    try {
      // If the layout update throws, for example when the view is no longer attached, the run
      // stops and the last-applied values are left unchanged.
      windowManager.updateViewLayout(view, params);
      savedLastX = lastAppliedX.element;
    } catch (Exception ignored) {
      return;
    }

    try {
      // The callback fires only when the position differs from the last applied one; a repeat of
      // the same coordinates updates layout but skips afterUpdate.
      if (x == savedLastX && y == lastAppliedY.element) {
        return;
      }

      // The last-applied values are recorded before the callback, so a failing callback does not
      // cause a retry for the same position.
      lastAppliedX.element = x;
      lastAppliedY.element = y;
    } catch (Exception ignored) {
      return;
    }

    if (afterUpdate != null) {
      try {
        // Exceptions from the callback are swallowed so a drag is never interrupted by it.
        afterUpdate.invoke();
      } catch (Exception ignored) {}
    }
  }
}
