package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

/** One binding type shared by several layouts; {@link #mode} tells which layout the views come from. */
public final class PanelBinding implements ViewBinding {
    /**
     * The only non-final field; the constructor never sets it, so it stays null until assigned
     * from outside.
     */
    public View extraView;
    public final int mode;
    public final LinearLayout rootLayout;
    public final View fabButton;
    public final View circleView;
    public final View controlsLayout;
    public final ConstraintLayout constraintLayout;
    /**
     * Typed Object so it can hold a nested OverlayControlsBinding in the mode 1 layout.
     */
    public final Object payload;
    public final View firstSlider;
    public final View secondSlider;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * The layout parameter is accepted but not stored.
     */
    public PanelBinding(LinearLayout rootLayout, ExtendedFloatingActionButton fabButton, CustomCircleView circleView,
                        LinearLayout layout, LinearLayout controlsLayout, ConstraintLayout constraintLayout,
                        OverlayControlsBinding payload, Slider firstSlider, Slider secondSlider,
                        TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        // Only mode 1 can be constructed here, so getRoot returns rootLayout; the mode 0 branch
        // returns constraintLayout.
        this.mode = 1;
        this.rootLayout = rootLayout;
        this.fabButton = fabButton;
        this.circleView = circleView;
        this.controlsLayout = controlsLayout;
        this.constraintLayout = constraintLayout;
        this.payload = payload;
        this.firstSlider = firstSlider;
        this.secondSlider = secondSlider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final View getRoot() {
        switch (mode) {
            case 0:
                return constraintLayout;
            default:
                return rootLayout;
        }
    }
}
