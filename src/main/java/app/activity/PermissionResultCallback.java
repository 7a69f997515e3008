package app.activity;

import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultCallback;

import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity;

/**
 * Receives a screen's activity result; kind 21: the answer to the notification permission request
 * shows on the permissions screen's notification switch.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object owner;

    public PermissionResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        PermissionsActivity activity = (PermissionsActivity) owner;
        ((CompoundButton) activity.binding.secondSwitchView).setChecked(granted);
    }
}
