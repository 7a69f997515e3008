package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** One binding type shared by several layouts; {@link #mode} tells which layout the views come from. */
public final class SwitchViewBinding implements ViewBinding {
    public final int mode;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * The caller supplies the mode, so it must match the layout the views came from, or getRoot's
     * cast fails.
     */
    public SwitchViewBinding(ViewGroup container, View firstChild, View secondChild, View thirdChild, int mode) {
        this.mode = mode;
        this.container = container;
        this.firstView = firstChild;
        this.secondView = secondChild;
        this.thirdView = thirdChild;
    }

    @Override
    public final View getRoot() {
        ViewGroup container = this.container;
        int mode = this.mode;
        switch (mode) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                {
                    LinearLayout layout;
                    switch (mode) {
                        case 1:
                            layout = (LinearLayout) container;
                            break;
                        default:
                            layout = (LinearLayout) container;
                            break;
                    }
                    return layout;
                }
            // Covers mode 1's case as well as any unknown mode, so the container must be a
            // LinearLayout unless mode is 0.
            default:
                {
                    LinearLayout layout;
                    switch (mode) {
                        case 1:
                            layout = (LinearLayout) container;
                            break;
                        default:
                            layout = (LinearLayout) container;
                            break;
                    }
                    return layout;
                }
        }
    }
}
