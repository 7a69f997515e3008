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
    public PermissionDialogClickListener(int kind, PermissionBottomSheet sheet) {
        this.kind = kind;
        this.fragment = sheet;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    // The fragment is only used while it has a host, is added, has an activity and
                    // is neither being removed nor detached; otherwise the click does nothing.
                    Fragment attached = (fragment.getHost() == null || !fragment.isAdded() || fragment.getActivity() == null || fragment.isRemoving() || fragment.isDetached()) ? null : fragment;
                    if (attached != null) {
                        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        // NEW_TASK is set on the intent even though it is started from a fragment.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        attached.startActivity(intent);
                    }
                }
                return;
            default:
                Fragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    Fragment attached2 = (fragment2.getHost() == null || !fragment2.isAdded() || fragment2.getActivity() == null || fragment2.isRemoving() || fragment2.isDetached()) ? null : fragment2;
                    if (attached2 != null) {
                        Context context = attached2.requireContext();
                        Intent intent2 = new Intent(context, PermissionTutorialActivity.class);
                        // The tutorial screen is told which tutorial to show through this extra.
                        intent2.putExtra("extra_tutorial_type", "ACCESSIBILITY");
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        attached2.startActivity(intent2);
                    }
                }
                return;
        }
    }
}
