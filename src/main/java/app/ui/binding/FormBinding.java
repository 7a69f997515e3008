package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import com.prilanix.autoclicker.R;

import androidx.viewbinding.ViewBindings;

/** The click-settings form (layout_settings_form), included by the settings page. */
public final class FormBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputEditText edtInterval;
    public final MaterialAutoCompleteTextView spinnerInterval;
    public final TextInputEditText edtSwipeDuration;
    public final MaterialAutoCompleteTextView spinnerSwipe;
    /** The touch-point count. */
    public final MaterialAutoCompleteTextView spinnerTouchPoints;
    /** The swipe-action count. */
    public final MaterialAutoCompleteTextView spinnerSwipeActions;
    public final MaterialSwitch switchAntiDetection;
    public final View stopAfterRow;
    public final TextView tvStopAfter;
    public final MaterialButton applyButton;

    public FormBinding(LinearLayout root, TextInputEditText edtInterval, MaterialAutoCompleteTextView spinnerInterval,
                       TextInputEditText edtSwipeDuration, MaterialAutoCompleteTextView spinnerSwipe,
                       MaterialAutoCompleteTextView spinnerTouchPoints, MaterialAutoCompleteTextView spinnerSwipeActions,
                       MaterialSwitch switchAntiDetection, View stopAfterRow, TextView tvStopAfter, MaterialButton applyButton) {
        this.root = root;
        this.edtInterval = edtInterval;
        this.spinnerInterval = spinnerInterval;
        this.edtSwipeDuration = edtSwipeDuration;
        this.spinnerSwipe = spinnerSwipe;
        this.spinnerTouchPoints = spinnerTouchPoints;
        this.spinnerSwipeActions = spinnerSwipeActions;
        this.switchAntiDetection = switchAntiDetection;
        this.stopAfterRow = stopAfterRow;
        this.tvStopAfter = tvStopAfter;
        this.applyButton = applyButton;
    }

    public static FormBinding bind(View view) {
        int[] ids = {R.id.edt_interval, R.id.sp_interval, R.id.edt_swipe_duration, R.id.sp_swipe,
                R.id.sp_touch_points, R.id.sp_swipe_actions, R.id.switch_anti_detection, R.id.ll_stop_after,
                R.id.tv_stop_after_value, R.id.btn_apply};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FormBinding((LinearLayout) view, (TextInputEditText) views[0], (MaterialAutoCompleteTextView) views[1],
                (TextInputEditText) views[2], (MaterialAutoCompleteTextView) views[3], (MaterialAutoCompleteTextView) views[4],
                (MaterialAutoCompleteTextView) views[5], (MaterialSwitch) views[6], views[7], (TextView) views[8],
                (MaterialButton) views[9]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
