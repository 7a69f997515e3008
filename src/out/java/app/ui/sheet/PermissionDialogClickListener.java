package app.ui.sheet;

import android.content.Context;
import android.content.Intent;

import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;

import fragments.BaseFragment;

/**
 * Parked branch of PermissionDialogClickListener until the tutorials are joined: any kind but 0
 * opens the accessibility tutorial. PermissionBottomSheet's dialog (ContinueClickListener kind 7)
 * then also gets back its close listener:
 * .setCloseListener(new PermissionDialogClickListener(1, attachedSheet))
 */
public final class PermissionDialogClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            default:
                BaseFragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    BaseFragment context2 = (fragment2.getHost() == null || !fragment2.isAdded() || fragment2.getActivity() == null || fragment2.removing || fragment2.detached) ? null : fragment2;
                    if (context2 != null) {
                        // This value is read but not used to build the intent.
                        int defaultIndex = PermissionTutorialActivity.DEFAULT_INDEX;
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
