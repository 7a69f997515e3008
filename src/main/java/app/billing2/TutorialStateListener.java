package app.billing2;

import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;

import app.ui.binding.TutorialBinding;

import android.view.View;

import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;


/**
 * Shows the loading indicator while the player is buffering and hides it once it is ready. Other
 * states leave it unchanged.
 */
public final class TutorialStateListener implements Player.Listener {
    public final PermissionTutorialActivity activity;

    public TutorialStateListener(PermissionTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        PermissionTutorialActivity activity = this.activity;
        if (state != Player.STATE_BUFFERING) {
            if (state == Player.STATE_READY) {
                TutorialBinding tutorialBinding = activity.binding;
                if (tutorialBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tutorialBinding.loadingIndicator.setVisibility(View.GONE);
                return;
            }
            return;
        }
        TutorialBinding tutorialBinding2 = activity.binding;
        if (tutorialBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tutorialBinding2.loadingIndicator.setVisibility(View.VISIBLE);
    }
}
