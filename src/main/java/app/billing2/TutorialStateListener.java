package app.billing2;

import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;

import app.ui.binding.TutorialBinding;

import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;


/**
 * Shows the loading indicator while the player state is 2 and hides it at 3. Other states leave it
 * unchanged.
 */
public final class TutorialStateListener implements Player.Listener {
    public final PermissionTutorialActivity activity;

    public TutorialStateListener(PermissionTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PermissionTutorialActivity this$0 = this.activity;
        // Visibility values are 0 for VISIBLE and 8 for GONE.
        if (state != 2) {
            if (state == 3) {
                TutorialBinding tutorialBinding = this$0.binding;
                if (tutorialBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tutorialBinding.loadingIndicator.setVisibility(8);
                return;
            }
            return;
        }
        TutorialBinding tutorialBinding2 = this$0.binding;
        if (tutorialBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tutorialBinding2.loadingIndicator.setVisibility(0);
    }
}
