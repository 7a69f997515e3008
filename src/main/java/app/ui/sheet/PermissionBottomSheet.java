package app.ui.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import accessibility.AccessibilityChecker;

import app.animation.ContinueClickListener;
import app.ui.binding.PermissionSheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.prilanix.autoclicker.R;
import com.google.android.material.button.MaterialButton;


import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/*
 * Bottom sheet that asks for the accessibility permission and closes itself
 * once the permission is granted.
 */
public final class PermissionBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onViewCreated; setupViews throws if it runs before that.
     */
    public PermissionSheetBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_permission, container, false);
    }


    @Override
    public final void onStart() {
        super.onStart();

        // Re-checked on every start so returning from the settings screen closes the sheet once
        // the permission is on.
        setupViews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the id being looked up so the exception names the first view missing
        // from the layout.
        int missingId = R.id.app_des_tv;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.app_des_tv);
        if (descriptionText != null) {
            missingId = R.id.app_title_tv;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.app_title_tv);
            if (titleText != null) {
                // The root is reused as the binding's sheet view, so the layout root must be a
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.btn_accessibility_perm;
                MaterialButton permissionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_accessibility_perm);
                if (permissionButton != null) {
                    missingId = R.id.btn_screen_overlay_perm;
                    MaterialButton overlayButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_screen_overlay_perm);
                    if (overlayButton != null) {
                        missingId = R.id.ll_accessibility_perm;
                        LinearLayout accessibilityRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_accessibility_perm);
                        if (accessibilityRow != null) {
                            missingId = R.id.ll_screen_overlay_perm;
                            LinearLayout overlayRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_screen_overlay_perm);
                            if (overlayRow != null) {
                                this.binding = new PermissionSheetBinding(constraintLayout, descriptionText, titleText, constraintLayout, permissionButton, overlayButton, accessibilityRow, overlayRow);
                                setupViews();
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void setupViews() {
        PermissionSheetBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The sheet is visible only while the permission is off and gone once it is on.
        boolean enabled = AccessibilityChecker.isEnabled(requireContext());
        View sheetView = binding.bottomSheet;
        if (!enabled) {
            sheetView.setVisibility(View.VISIBLE);
        } else {
            sheetView.setVisibility(View.GONE);
        }
        // Listeners are reassigned on each call, so repeated onStart calls replace rather than
        // stack them.
        binding.permissionButton.setOnClickListener(new ContinueClickListener(7, this));
        sheetView.setOnClickListener(new ContinueClickListener(8, binding));
        // Close the sheet once the permission has been granted.
        if (AccessibilityChecker.isEnabled(requireContext())) {
            dismiss();
        }
    }
}
