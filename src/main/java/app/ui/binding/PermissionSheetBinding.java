package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/** The views of bottom_sheet_permission (PermissionBottomSheet binds them itself). */
public final class PermissionSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** R.id.app_des_tv */
    public final TextView descriptionText;
    /** R.id.app_title_tv */
    public final TextView titleText;
    /** The sheet's content: the root itself. */
    public final View bottomSheet;
    /** R.id.btn_accessibility_perm */
    public final MaterialButton permissionButton;
    /** R.id.btn_screen_overlay_perm */
    public final MaterialButton overlayButton;
    /** R.id.ll_accessibility_perm */
    public final LinearLayout accessibilityRow;
    /** R.id.ll_screen_overlay_perm */
    public final LinearLayout overlayRow;

    public PermissionSheetBinding(ConstraintLayout root, TextView descriptionText, TextView titleText,
                                  View bottomSheet, MaterialButton permissionButton,
                                  MaterialButton overlayButton, LinearLayout accessibilityRow,
                                  LinearLayout overlayRow) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.bottomSheet = bottomSheet;
        this.permissionButton = permissionButton;
        this.overlayButton = overlayButton;
        this.accessibilityRow = accessibilityRow;
        this.overlayRow = overlayRow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
