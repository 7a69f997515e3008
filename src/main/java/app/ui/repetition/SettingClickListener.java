package app.ui.repetition;

import android.view.View;

import app.clicker.overlay.ForegroundServiceController;

/**
 * Both kinds stop the foreground service; kind only decides which fragment's marker is touched
 * first.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int kind;

    public SettingClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int marker = SettingFragment.INIT_MARKER;
                ForegroundServiceController.stopForegroundService();
                return;
            }
            default: {
                int marker = SizeFragment.ZERO;
                ForegroundServiceController.stopForegroundService();
                return;
            }
        }
    }
}
