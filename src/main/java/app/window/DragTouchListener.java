package app.window;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.func.ExitAction;
import ref.FloatRef;
import ref.IntRef;
import ref.RunnableRef;
import unnamed.DispatchRunnable;

/**
 * Определяет, инициирует ли жест перетаскивание или нажатие.
 * */
public final class DragTouchListener implements View.OnTouchListener {
  public final WindowManager.LayoutParams params;
  public final ExitAction onClickAction;

  public final FloatRef initialX;
  public final FloatRef initialY;
  public final FloatRef initialTouchX;
  public final FloatRef initialTouchY;
  public final RunnableRef pendingLayoutUpdate;
  public final int touchSlop;
  public final ExitAction clickAction;
  public final WindowManager windowManager;
  public final IntRef lastAppliedX;
  public final IntRef lastAppliedY;

  public DragTouchListener(
      final FloatRef initialX,
      final WindowManager.LayoutParams params,
      final FloatRef initialY,
      final FloatRef initialTouchX,
      final FloatRef initialTouchY,
      final RunnableRef pendingLayoutUpdate,
      final int touchSlop,
      final WindowManager windowManager,
      final IntRef lastAppliedX,
      final IntRef lastAppliedY,
      final ExitAction onClickAction,
      final ExitAction clickAction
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
    this.onClickAction = onClickAction;
    this.clickAction = clickAction;
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // With no params the drag starts from 0,0 but positions are never written back.
        initialX.value = params != null ? params.x : 0;
        initialY.value = params != null ? params.y : 0;
        initialTouchX.value = event.getRawX();
        initialTouchY.value = event.getRawY();
        return true;

      case MotionEvent.ACTION_UP:
        final Runnable runnable = pendingLayoutUpdate.value;
        if (runnable != null) {
          // A queued position update is removed and run immediately so the window lands on its
          // final spot before the click check.
          v.removeCallbacks(runnable);
          // Сразу применяем отложенное обновление позиции.
          runnable.run();
        }
        pendingLayoutUpdate.value = null;

        // Определяем, было ли касание нажатием.
        final float movedX = Math.abs(event.getRawX() - initialTouchX.value);
        final float movedY = Math.abs(event.getRawY() - initialTouchY.value);
        // A tap is a release within touchSlop pixels on both axes from the press point; for
        // example slop 8 with a 5 px move counts as a click, 8 px does not.
        if (movedX < touchSlop && movedY < touchSlop) {
          // The click is posted rather than run inline so it executes after this touch event
          // finishes.
          v.post(new DispatchRunnable(22, clickAction));
        }
        return true;

      case MotionEvent.ACTION_MOVE:
        final float deltaX = event.getRawX() - initialTouchX.value;
        final float deltaY = event.getRawY() - initialTouchY.value;
        // Raw screen coordinates are used because the window itself moves, which would shift
        // view-relative coordinates during the drag.
        final int newX = (int) (initialX.value + deltaX);
        final int newY = (int) (initialY.value + deltaY);

        if (params != null) {
          params.x = newX;
        }
        if (params != null) {
          params.y = newY;
        }

        // Only the latest move is kept: the previous pending update is cancelled, so at most one
        // update runs per animation frame.
        final Runnable old = pendingLayoutUpdate.value;
        if (old != null) {
          v.removeCallbacks(old);
        }

        final WindowPositionUpdater runnable1 = new WindowPositionUpdater(
            windowManager, v, params, newX, lastAppliedX, newY, lastAppliedY, onClickAction
        );

        pendingLayoutUpdate.value = runnable1;
        // Each update carries a snapshot of newX and newY while sharing the same params object and
        // last-applied refs.
        v.postOnAnimation(runnable1);
        return true;

      case MotionEvent.ACTION_CANCEL:
        // Касание перехвачено системой(не нашей логикой). Выполняем корректный сброс состояния.
        final Runnable pending = pendingLayoutUpdate.value;
        if (pending != null) {
          v.removeCallbacks(pending);
        }
        pendingLayoutUpdate.value = null;
        return true;

      default:
        return false;
    }
  }
}
