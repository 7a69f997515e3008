package app.billing2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import app.appopen.TutorialType;


import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 goes back. Any other value opens the system settings screen that
 * matches the tutorial type.
 */
public final class PermissionTutorialClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PermissionTutorialActivity activity;

    public PermissionTutorialClickListener(PermissionTutorialActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                PermissionTutorialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                PermissionTutorialActivity tutorialActivity = this.activity;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                Intent intent = null;
                TutorialType tutorialType = tutorialActivity.tutorialType;
                if (tutorialType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutorialType");
                    throw null;
                }
                int ordinal = tutorialType.ordinal();
                // Ordinal 0 opens accessibility settings and ordinal 1 opens this app's overlay
                // permission page. Any other type throws.
                if (ordinal == 0) {
                    intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The package: URI opens the permission page for this app directly.
                    intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + tutorialActivity.getPackageName()));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tutorialActivity.startActivity(intent);
                return;
        }
    }
}
