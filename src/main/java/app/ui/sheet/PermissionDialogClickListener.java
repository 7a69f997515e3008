package app.ui.sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;


import androidx.fragment.app.Fragment;

import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;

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
                Fragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    Fragment context2 = (fragment2.getHost() == null || !fragment2.isAdded() || fragment2.getActivity() == null || fragment2.isRemoving() || fragment2.isDetached()) ? null : fragment2;
                    if (context2 != null) {
                        Context h02 = context2.requireContext();
                        Intent intent2 = new Intent(h02, PermissionTutorialActivity.class);
                        // The tutorial screen is told which tutorial to show through this extra.
                        intent2.putExtra("extra_tutorial_type", "ACCESSIBILITY");
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context2.startActivity(intent2);
                    }
                }
                return;
        }
    }
}
