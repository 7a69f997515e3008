package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    public final LinearLayout panel;
    public final FrameLayout frame;
    public final View contentView;

    /**
     * type is accepted but never stored; getRoot always returns panel.
     */
    public RootLayoutBinding(LinearLayout panel, FrameLayout frame, View contentView, int type) {
        this.panel = panel;
        this.frame = frame;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        return panel;
    }
}
