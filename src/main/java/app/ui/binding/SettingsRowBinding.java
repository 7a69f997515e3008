package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import com.prilanix.autoclicker.R;

import androidx.viewbinding.ViewBinding;

/** One binding type shared by two layouts; {@link #mode} tells which layout the views come from. */
public final class SettingsRowBinding implements ViewBinding {
    public final int mode;
    public final LinearLayout rootLayout;
    public final View primaryView;
    public final ViewGroup sectionContainer;
    public final LinearLayout contentLayout;
    /**
     * Typed Object because the two layouts store different things here: a FormBinding in mode 1
     * and a LinearLayout in mode 0.
     */
    public final Object payload;
    public final View detailView;
    public final TextView firstSwitchView;
    public final TextView secondSwitchView;
    public final TextView buttonView;
    public final TextView titleView;
    public final TextView summaryView;

    public SettingsRowBinding(LinearLayout rootLayout, ExtendedFloatingActionButton primaryView,
                              ScrollView sectionContainer, LinearLayout contentLayout, FormBinding payload,
                              TextView detailView, TextView firstSwitchView, TextView secondSwitchView,
                              TextView buttonView, TextView titleView, TextView summaryView) {
        // Mode 1 layout: the root is rootLayout; sectionContainer is a ScrollView and payload is a
        // nested FormBinding.
        this.mode = 1;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.sectionContainer = sectionContainer;
        this.contentLayout = contentLayout;
        this.payload = payload;
        this.detailView = detailView;
        this.firstSwitchView = firstSwitchView;
        this.secondSwitchView = secondSwitchView;
        this.buttonView = buttonView;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }

    public SettingsRowBinding(ConstraintLayout primaryView, LinearLayout rootLayout, MaterialSwitch firstSwitchView,
                              LinearLayout contentLayout, MaterialButton buttonView, LinearLayout sectionContainer,
                              LinearLayout payload, MaterialTextView titleView, LinearLayout detailView,
                              MaterialTextView summaryView, MaterialSwitch secondSwitchView) {
        // Mode 0 layout: the root is the ConstraintLayout passed as primaryView, and the two
        // switch fields hold MaterialSwitch widgets.
        this.mode = 0;
        this.primaryView = primaryView;
        this.rootLayout = rootLayout;
        this.firstSwitchView = firstSwitchView;
        this.contentLayout = contentLayout;
        this.buttonView = buttonView;
        this.sectionContainer = sectionContainer;
        this.payload = payload;
        this.titleView = titleView;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.secondSwitchView = secondSwitchView;
    }

    @Override
    public final View getRoot() {
        switch (mode) {
            case 0:
                return (ConstraintLayout) primaryView;
            default:
                return rootLayout;
        }
    }

    /** Inflates the permissions screen's layout (mode 0). */
    public static SettingsRowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_permissions, null, false);
        return new SettingsRowBinding((ConstraintLayout) root, root.findViewById(R.id.accessibilityCard),
                root.findViewById(R.id.accessibilitySwitch), root.findViewById(R.id.batteryCard),
                root.findViewById(R.id.btnContinue), root.findViewById(R.id.cardsContainer),
                root.findViewById(R.id.headerLayout), root.findViewById(R.id.howToEnableLink),
                root.findViewById(R.id.notificationCard), root.findViewById(R.id.notificationDesc),
                root.findViewById(R.id.notificationSwitch));
    }
}
