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
import app.ui.binding.AccessibilityTutorialBinding;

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
    public AccessibilityTutorialBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_permission, container, false);
        return view;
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
        // i tracks the id being looked up so the exception names the first view missing from the
        // layout.
        int i = R.id.app_des_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.app_des_tv);
        if (textView != null) {
            i = R.id.app_title_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.app_title_tv);
            if (textView2 != null) {
                // The root is reused as the binding's sheet view, so the layout root must be a
                // ConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.btn_accessibility_perm;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_accessibility_perm);
                if (materialButton != null) {
                    i = R.id.btn_screen_overlay_perm;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_screen_overlay_perm);
                    if (materialButton2 != null) {
                        i = R.id.ll_accessibility_perm;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_accessibility_perm);
                        if (linearLayout != null) {
                            i = R.id.ll_screen_overlay_perm;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_screen_overlay_perm);
                            if (linearLayout2 != null) {
                                this.binding = new AccessibilityTutorialBinding(constraintLayout, textView, textView2, constraintLayout, materialButton, materialButton2, linearLayout, linearLayout2);
                                setupViews();
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void setupViews() {
        AccessibilityTutorialBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The sheet is visible (0, VISIBLE) only while the permission is off and gone (8, GONE)
        // once it is on.
        boolean a2 = AccessibilityChecker.isEnabled(requireContext());
        View sheetView = binding2.bottomSheet;
        if (!a2) {
            sheetView.setVisibility(0);
        } else {
            sheetView.setVisibility(8);
        }
        // Listeners are reassigned on each call, so repeated onStart calls replace rather than
        // stack them.
        binding2.permissionButton.setOnClickListener(new ContinueClickListener(7, this));
        sheetView.setOnClickListener(new ContinueClickListener(8, binding2));
        // Close the sheet once the permission has been granted.
        if (AccessibilityChecker.isEnabled(requireContext())) {
            dismiss();
        }
    }
}
