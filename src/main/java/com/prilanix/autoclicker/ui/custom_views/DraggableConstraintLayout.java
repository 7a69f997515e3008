package com.prilanix.autoclicker.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The control bar's root: a move beyond the touch slop that starts on a button is taken from the
 * button, so the bar's touch listener drags the window.
 */
public class DraggableConstraintLayout extends ConstraintLayout {
    private final int touchSlop;
    private float downX;
    private float downY;

    public DraggableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // The touch listener records where the drag starts.
                dispatchToListener(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    private OnTouchListener listener;

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        listener = l;
        super.setOnTouchListener(l);
    }

    private void dispatchToListener(MotionEvent event) {
        if (listener != null) {
            listener.onTouch(this, event);
        }
    }
}
