package app.window;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import runnables.DispatchRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Tells whether a touch drags the window or is a tap.
 * */
public final class DragTouchListener implements View.OnTouchListener {
  public final WindowManager.LayoutParams params;
  public final Function0 onMoved;

  public final Ref.FloatRef initialX;
  public final Ref.FloatRef initialY;
  public final Ref.FloatRef initialTouchX;
  public final Ref.FloatRef initialTouchY;
  public final Ref.ObjectRef<Runnable> pendingLayoutUpdate;
  public final int touchSlop;
  public final Function0 onClick;
  public final WindowManager windowManager;
  public final Ref.IntRef lastAppliedX;
  public final Ref.IntRef lastAppliedY;

  public DragTouchListener(
      final Ref.FloatRef initialX,
      final WindowManager.LayoutParams params,
      final Ref.FloatRef initialY,
      final Ref.FloatRef initialTouchX,
      final Ref.FloatRef initialTouchY,
      final Ref.ObjectRef<Runnable> pendingLayoutUpdate,
      final int touchSlop,
      final WindowManager windowManager,
      final Ref.IntRef lastAppliedX,
      final Ref.IntRef lastAppliedY,
      final Function0 onMoved,
      final Function0 onClick
  ) {
    this.initialX = initialX;
    this.params = params;
    this.initialY = initialY;
    this.initialTouchX = initialTouchX;
    this.initialTouchY = initialTouchY;
    this.pendingLayoutUpdate = pendingLayoutUpdate;
    this.touchSlop = touchSlop;
    this.windowManager = windowManager;
    this.lastAppliedX = lastAppliedX;
    this.lastAppliedY = lastAppliedY;
    this.onMoved = onMoved;
    this.onClick = onClick;
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // With no params the drag starts from 0,0 but positions are never written back.
        initialX.element = params != null ? params.x : 0;
        initialY.element = params != null ? params.y : 0;
        initialTouchX.element = event.getRawX();
        initialTouchY.element = event.getRawY();
        return true;

      case MotionEvent.ACTION_UP:
        final Runnable runnable = pendingLayoutUpdate.element;
        if (runnable != null) {
          // A queued position update is removed and run immediately so the window lands on its
          // final spot before the click check.
          v.removeCallbacks(runnable);
          runnable.run();
        }
        pendingLayoutUpdate.element = null;

        final float movedX = Math.abs(event.getRawX() - initialTouchX.element);
        final float movedY = Math.abs(event.getRawY() - initialTouchY.element);
        // A tap is a release within touchSlop pixels on both axes from the press point; for
        // example slop 8 with a 5 px move counts as a click, 8 px does not.
        if (movedX < touchSlop && movedY < touchSlop) {
          // The click is posted rather than run inline so it executes after this touch event
          // finishes.
          v.post(new DispatchRunnable(22, onClick));
        }
        return true;

      case MotionEvent.ACTION_MOVE:
        final float deltaX = event.getRawX() - initialTouchX.element;
        final float deltaY = event.getRawY() - initialTouchY.element;
        // Raw screen coordinates are used because the window itself moves, which would shift
        // view-relative coordinates during the drag.
        final int newX = (int) (initialX.element + deltaX);
        final int newY = (int) (initialY.element + deltaY);

        if (params != null) {
          params.x = newX;
        }
        if (params != null) {
          params.y = newY;
        }

        // Only the latest move is kept: the previous pending update is cancelled, so at most one
        // update runs per animation frame.
        final Runnable old = pendingLayoutUpdate.element;
        if (old != null) {
          v.removeCallbacks(old);
        }

        final WindowPositionUpdater update = new WindowPositionUpdater(
            windowManager, v, params, newX, lastAppliedX, newY, lastAppliedY, onMoved
        );

        pendingLayoutUpdate.element = update;
        // Each update carries a snapshot of newX and newY while sharing the same params object and
        // last-applied refs.
        v.postOnAnimation(update);
        return true;

      case MotionEvent.ACTION_CANCEL:
        // The system took the touch: the pending update is dropped.
        final Runnable pending = pendingLayoutUpdate.element;
        if (pending != null) {
          v.removeCallbacks(pending);
        }
        pendingLayoutUpdate.element = null;
        return true;

      default:
        return false;
    }
  }
}
