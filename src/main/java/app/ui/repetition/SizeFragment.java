package app.ui.repetition;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;

import app.animation.ContinueClickListener;
import app.autoclicker.ui.UiCallback;
import app.clicker.ValueObserver;
import app.clicker.overlay.ForegroundServiceController;
import prefs.AppPrefs;
import fragment.BaseFragment;
import app.ui.binding.OverlayControlsBinding;
import app.ui.binding.PanelBinding;
import app.support.BundleUtil;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SizeFragment extends BaseFragment {
    public PanelBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_size, viewGroup, false);
        int missingId = R.id.btn_stop;
        ExtendedFloatingActionButton stopButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.btn_stop);
        if (stopButton != null) {
            missingId = R.id.cc_target;
            CustomCircleView pointPreview = (CustomCircleView) ViewBindings.findChildViewById(root, R.id.cc_target);
            if (pointPreview != null) {
                missingId = R.id.ll_controller;
                LinearLayout llController = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_controller);
                if (llController != null) {
                    missingId = R.id.ll_info;
                    LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_info);
                    if (llInfo != null) {
                        missingId = R.id.ll_main;
                        ConstraintLayout llMain = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ll_main);
                        if (llMain != null) {
                            missingId = R.id.ly_controller;
                            View lyController = ViewBindings.findChildViewById(root, R.id.ly_controller);
                            if (lyController != null) {
                                // The controller subtree is bound as its own binding and stored in
                                // the panel binding's payload.
                                OverlayControlsBinding overlayControlsBinding = OverlayControlsBinding.bind(lyController);
                                missingId = R.id.sk_sz_action;
                                Slider actionSlider = (Slider) ViewBindings.findChildViewById(root, R.id.sk_sz_action);
                                if (actionSlider != null) {
                                    missingId = R.id.sk_sz_control;
                                    Slider controlSlider = (Slider) ViewBindings.findChildViewById(root, R.id.sk_sz_control);
                                    if (controlSlider != null) {
                                        missingId = R.id.sv_ui;
                                        ScrollView svUi = (ScrollView) ViewBindings.findChildViewById(root, R.id.sv_ui);
                                        if (svUi != null) {
                                            missingId = R.id.tv_action_point_size;
                                            TextView tvActionPointSize = (TextView) ViewBindings.findChildViewById(root, R.id.tv_action_point_size);
                                            if (tvActionPointSize != null) {
                                                missingId = R.id.tv_control_bar_size;
                                                TextView tvControlBarSize = (TextView) ViewBindings.findChildViewById(root, R.id.tv_control_bar_size);
                                                if (tvControlBarSize != null) {
                                                    missingId = R.id.tv_default;
                                                    TextView tvDefault = (TextView) ViewBindings.findChildViewById(root, R.id.tv_default);
                                                    if (tvDefault != null) {
                                                        // The root of the inflated layout must be a
                                                        // LinearLayout for this cast to hold.
                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                        this.binding = new PanelBinding(rootLayout, stopButton, pointPreview, llController, llInfo, llMain, overlayControlsBinding, actionSlider, controlSlider, tvActionPointSize, tvControlBarSize, tvDefault);
                                                        return rootLayout;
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
        // Reached only when a lookup returned null; missingId then names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Values are applied before listeners are attached, so the initial setValue calls do not
        // write back to preferences.
        applyCurrentValues();
        PanelBinding panelBinding = this.binding;
        Intrinsics.checkNotNull(panelBinding);
        panelBinding.thirdLabel.setOnClickListener(new ContinueClickListener(14, this));
        PanelBinding panelBinding2 = this.binding;
        Intrinsics.checkNotNull(panelBinding2);
        Slider actionSlider = (Slider) panelBinding2.firstSlider;
        actionSlider.addOnChangeListener(new SliderChangeListener(this, 0));
        PanelBinding panelBinding3 = this.binding;
        Intrinsics.checkNotNull(panelBinding3);
        Slider controlSlider = (Slider) panelBinding3.secondSlider;
        controlSlider.addOnChangeListener(new SliderChangeListener(this, 1));
        // Observes the service running flag only for the view's lifetime, so the callback stops
        // after the view is destroyed.
        ForegroundServiceController.isServiceRunning.observe(getViewLifecycleOwner(), new ValueObserver(3, new UiCallback(9, this)));
        PanelBinding panelBinding4 = this.binding;
        Intrinsics.checkNotNull(panelBinding4);
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) panelBinding4.fabButton;
        extendedFloatingActionButton.setOnClickListener(new SettingClickListener(1));
    }

    public final void applyCurrentValues() {
        PanelBinding panelBinding = this.binding;
        Intrinsics.checkNotNull(panelBinding);
        ((Slider) panelBinding.firstSlider).setValue(AppPrefs.getSize() - 15);
        PanelBinding panelBinding2 = this.binding;
        Intrinsics.checkNotNull(panelBinding2);
        ((CustomCircleView) panelBinding2.circleView).setValueAndSize(AppPrefs.getSize());
        PanelBinding panelBinding3 = this.binding;
        Intrinsics.checkNotNull(panelBinding3);
        Slider controlSlider = (Slider) panelBinding3.secondSlider;
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences != null) {
            // The control bar size defaults to 20 when unset, which puts the slider at 5.
            controlSlider.setValue(sharedPreferences.getInt("ghsaaaajsks", 20) - 15);
            SharedPreferences sharedPreferences2 = AppPrefs.prefs;
            if (sharedPreferences2 != null) {
                int barSize = sharedPreferences2.getInt("ghsaaaajsks", 20);
                PanelBinding panelBinding4 = this.binding;
                Intrinsics.checkNotNull(panelBinding4);
                OverlayControlsBinding overlayControlsBinding = (OverlayControlsBinding) panelBinding4.payload;
                Intrinsics.checkNotNullExpressionValue(overlayControlsBinding, "lyController");
                // Pushes the stored control bar size to the preview so it matches the slider when
                // the screen opens.
                BundleUtil.updateButtonLayout(overlayControlsBinding, barSize, 0, false, true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPref");
        throw null;
    }
}
