package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/** The overlay's edit-action sheet (layout_edit_single_action_bottom_sheet); BottomSheetLambda builds it. */
public final class EditSingleActionSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bottomSheet;
    public final MaterialButton closeButton;
    public final MaterialButton saveButton;
    public final ConstraintLayout sheetContent;
    public final TextInputEditText delayInput;
    public final TextInputEditText longClickInput;
    public final TextInputEditText swipeSpeedInput;
    public final LinearLayout llLongClick;
    public final LinearLayout llSwipe;
    public final MaterialAutoCompleteTextView delayUnitDropdown;
    public final MaterialAutoCompleteTextView longClickUnitDropdown;
    public final MaterialAutoCompleteTextView countDropdown;
    public final MaterialAutoCompleteTextView swipeSpeedUnitDropdown;
    public final TextView titleText;
    public final TextView tvLongClickLabel;
    /** The "remove" text. */
    public final TextView removeButton;

    public EditSingleActionSheetBinding(ConstraintLayout root, ConstraintLayout bottomSheet, MaterialButton closeButton,
                                        MaterialButton saveButton, ConstraintLayout sheetContent, TextInputEditText delayInput,
                                        TextInputEditText longClickInput, TextInputEditText swipeSpeedInput, LinearLayout llLongClick,
                                        LinearLayout llSwipe, MaterialAutoCompleteTextView delayUnitDropdown,
                                        MaterialAutoCompleteTextView longClickUnitDropdown, MaterialAutoCompleteTextView countDropdown,
                                        MaterialAutoCompleteTextView swipeSpeedUnitDropdown, TextView titleText,
                                        TextView tvLongClickLabel, TextView removeButton) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.sheetContent = sheetContent;
        this.delayInput = delayInput;
        this.longClickInput = longClickInput;
        this.swipeSpeedInput = swipeSpeedInput;
        this.llLongClick = llLongClick;
        this.llSwipe = llSwipe;
        this.delayUnitDropdown = delayUnitDropdown;
        this.longClickUnitDropdown = longClickUnitDropdown;
        this.countDropdown = countDropdown;
        this.swipeSpeedUnitDropdown = swipeSpeedUnitDropdown;
        this.titleText = titleText;
        this.tvLongClickLabel = tvLongClickLabel;
        this.removeButton = removeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
