package app.animation;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

/**
 * Forwards every click to the owner; the stored index is not passed on.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int index;
    public final PlayerControlView owner;

    public PopupClickListener(PlayerControlView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView.handleControlClick(this.owner);
    }
}
