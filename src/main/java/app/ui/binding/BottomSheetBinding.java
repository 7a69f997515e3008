package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomSheet;
    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final TextInputLayout amountTimeLayout;
    public final TextInputLayout amountTime2Layout;
    public final TextInputEditText intervalInput;
    public final TextInputEditText stopAfterRepetitionInput;
    public final RadioGroup radioGroup;
    public final RadioButton runInfinitelyRadio;
    public final RadioButton stopAfterRepetitionRadio;
    public final RadioButton stopAfterTimeRadio;
    public final MaterialAutoCompleteTextView intervalUnitView;

    /**
     * rootLayout is accepted but not stored; root already holds the same view when built by bind.
     */
    public BottomSheetBinding(
        ConstraintLayout root,
        ConstraintLayout bottomSheet,
        MaterialButton cancelButton,
        MaterialButton saveButton,
        ConstraintLayout rootLayout,
        TextInputLayout amountTimeLayout,
        TextInputLayout amountTime2Layout,
        TextInputEditText intervalInput,
        TextInputEditText stopAfterRepetitionInput,
        RadioGroup radioGroup,
        RadioButton runInfinitelyRadio,
        RadioButton stopAfterRepetitionRadio,
        RadioButton stopAfterTimeRadio,
        MaterialAutoCompleteTextView intervalUnitView
    ) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.amountTimeLayout = amountTimeLayout;
        this.amountTime2Layout = amountTime2Layout;
        this.intervalInput = intervalInput;
        this.stopAfterRepetitionInput = stopAfterRepetitionInput;
        this.radioGroup = radioGroup;
        this.runInfinitelyRadio = runInfinitelyRadio;
        this.stopAfterRepetitionRadio = stopAfterRepetitionRadio;
        this.stopAfterTimeRadio = stopAfterTimeRadio;
        this.intervalUnitView = intervalUnitView;
    }

    /**
     * Binds an inflated bottom sheet whose root must be a ConstraintLayout. Each required child is
     * checked in order; id is updated before each lookup, so the exception names the first missing
     * view.
     */
    public static BottomSheetBinding bind(View view) {
        int id = R.id.btm_sheet;
        ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btm_sheet);
        if (bottomSheet != null) {
            id = R.id.btn_cancel;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
            if (cancelButton != null) {
                id = R.id.btn_save;
                MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_save);
                if (saveButton != null) {
                    // The cast runs before the remaining lookups, so a non-ConstraintLayout root
                    // throws ClassCastException even when all children exist.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = R.id.edt_amount_time;
                    TextInputLayout amountTimeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.edt_amount_time);
                    if (amountTimeLayout != null) {
                        id = R.id.edt_amount_time2;
                        TextInputLayout amountTime2Layout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.edt_amount_time2);
                        if (amountTime2Layout != null) {
                            id = R.id.edt_interval;
                            TextInputEditText intervalInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_interval);
                            if (intervalInput != null) {
                                id = R.id.edt_stop_after_repetition;
                                TextInputEditText stopAfterRepetitionInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                        R.id.edt_stop_after_repetition);
                                if (stopAfterRepetitionInput != null) {
                                    id = R.id.ly_group;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.ly_group);
                                    if (radioGroup != null) {
                                        id = R.id.radio_run_infinitely;
                                        RadioButton runInfinitelyRadio = (RadioButton) ViewBindings.findChildViewById(view, R.id.radio_run_infinitely);
                                        if (runInfinitelyRadio != null) {
                                            id = R.id.rd_stop_after_repetition;
                                            RadioButton stopAfterRepetitionRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                    R.id.rd_stop_after_repetition);
                                            if (stopAfterRepetitionRadio != null) {
                                                id = R.id.rd_stop_after_time;
                                                RadioButton stopAfterTimeRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                        R.id.rd_stop_after_time);
                                                if (stopAfterTimeRadio != null) {
                                                    id = R.id.sp_interval_unit;
                                                    MaterialAutoCompleteTextView intervalUnitView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view,
                                                            R.id.sp_interval_unit);
                                                    if (intervalUnitView != null) {
                                                        id = R.id.tv_action;
                                                        // tv_action must be present but is not stored in the
                                                        // binding.
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_action) != null) {
                                                            // rootLayout is passed as both root and the
                                                            // rootLayout parameter; the constructor keeps only
                                                            // root.
                                                            return new BottomSheetBinding(rootLayout, bottomSheet, cancelButton, saveButton,
                                                                    rootLayout, amountTimeLayout, amountTime2Layout, intervalInput,
                                                                    stopAfterRepetitionInput, radioGroup, runInfinitelyRadio,
                                                                    stopAfterRepetitionRadio, stopAfterTimeRadio, intervalUnitView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message gives the resource name of the missing
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
