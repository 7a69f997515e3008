package app.ui.binding.overlay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import com.prilanix.autoclicker.R;

import app.ui.binding.FormBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The views of layout_overlay_settings_sheet, the overlay's settings sheet (the permission sheet's
 * views are app.ui.binding.PermissionSheetBinding).
 */
public final class OverlaySettingsSheetBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout bottomSheet;
    public final MaterialButton closeButton;
    public final ScrollView scrollView;
    public final FormBinding form;

    public OverlaySettingsSheetBinding(FrameLayout root, LinearLayout bottomSheet, MaterialButton closeButton,
                                       ScrollView scrollView, FormBinding form) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.form = form;
    }

    public static OverlaySettingsSheetBinding bind(View view) {
        return new OverlaySettingsSheetBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.btm_sheet),
                ViewBindings.findChildViewById(view, R.id.btn_close),
                ViewBindings.findChildViewById(view, R.id.sv_setting),
                FormBinding.bind(ViewBindings.findChildViewById(view, R.id.ly_setting)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
