package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import runnables.DispatchRunnable;

/**
 * Index 0 and any other index both behave the same: they post the same runnable for the manager,
 * but only when the view's bounds actually changed.
 */
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int index;
    public final CarouselLayoutManager manager;

    public CarouselLayoutChangeListener(CarouselLayoutManager manager, int index) {
        this.index = index;
        this.manager = manager;
    }
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.index;
        CarouselLayoutManager it = this.manager;
        switch (kind) {
            case 0:
                // Posting defers the work until after the current layout pass, and the bounds
                // check skips layouts that did not move the view.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)
                    view.post(new DispatchRunnable(28, it));
                break;
            default:
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)
                    view.post(new DispatchRunnable(28, it));
                break;
        }
    }
}
