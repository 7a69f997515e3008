package com.prilanix.autoclicker.ui.activities;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prilanix.autoclicker.R;

/** The About screen's info dialog: what the app does and what it needs. */
public final class InfoDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_info)
                .setPositiveButton(R.string.about_ok, null)
                .create();
    }
}
