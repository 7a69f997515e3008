package app.ui.repetition;

import android.view.View;

import app.clicker.overlay.ForegroundServiceController;

/**
 * Both kinds stop the foreground service: kind 0 from the settings tab, any other from the size
 * tab.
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
                ForegroundServiceController.stopForegroundService();
                return;
            }
            default: {
                ForegroundServiceController.stopForegroundService();
                return;
            }
        }
    }
}
