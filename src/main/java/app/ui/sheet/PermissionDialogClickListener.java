package app.ui.sheet;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;


import androidx.fragment.app.Fragment;

/*
 * Dialog click listener used by PermissionBottomSheet: opens the accessibility settings
 * or the accessibility permission tutorial, depending on the kind.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    /**
     * kind 0 opens the system accessibility settings; any other kind opens the tutorial activity.
     */
    public PermissionDialogClickListener(int i, PermissionBottomSheet permissionBottomSheet) {
        this.kind = i;
        this.fragment = permissionBottomSheet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    // The fragment is only used while it has a host, is added, has an activity and
                    // is neither being removed nor detached; otherwise the click does nothing.
                    Fragment context = (fragment.getHost() == null || !fragment.isAdded() || fragment.getActivity() == null || fragment.isRemoving() || fragment.isDetached()) ? null : fragment;
                    if (context != null) {
                        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        // NEW_TASK is set on the intent even though it is started from a fragment.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                return;
            default:
                return;
        }
    }
}
