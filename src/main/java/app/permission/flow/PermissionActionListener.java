package app.permission.flow;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import intent.IntentFactory;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity;
import com.prilanix.autoclicker.ui.onboarding.tutorial.AccessibilityTutorialActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import accessibility.AccessibilityChecker;


import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the buttons of {@link PermissionsActivity}; the action number picks the button.
 */
public final class PermissionActionListener implements View.OnClickListener {

    public final int action;
    public final PermissionsActivity activity;

    /**
     * The action picks the branch in onClick. Any value other than 0 to 4 runs the default branch.
     */
    public PermissionActionListener(PermissionsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Actions 0 and 1 do the same thing: open the system accessibility settings.
                activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, AccessibilityTutorialActivity.class));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, actions
                // 3 and 4 do nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When opened from settings, the activity just closes instead of continuing
                // onboarding.
                if (activity.getIntent().getBooleanExtra("extra_from_settings", false)) {
                    activity.finish();
                } else if (AccessibilityChecker.isEnabled(activity)) {
                    Intent intent = IntentFactory.upgradeIntent(activity, true);
                    activity.startActivity(intent);
                } else {
                    // Otherwise a dialog explains that accessibility is required. Its positive
                    // button runs DialogActionListener action 0 (settings). Its negative button
                    // runs action 1, which goes on to the upgrade screen without enabling the
                    // service.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle(R.string.accessibility_required_title);
                    dialogBuilder.setMessage(R.string.accessibility_required_message);
                    AlertDialog.Builder dialogBuilder2 = dialogBuilder.setPositiveButton(R.string.open_settings, new DialogActionListener(0, activity));
                    AlertDialog.Builder dialogBuilder3 = dialogBuilder2.setNegativeButton(R.string.skip_for_now, new DialogActionListener(1, activity));
                    dialogBuilder3.create().show();
                }
            }
        }
    }
}
