package app.menu;

import app.clicker.overlay.ForegroundServiceController;

// Parked until ForegroundServiceController is in the build: case 0 of the switch on the
// callback's kind in bind(), which marks the running mode; the class is in src/main/java.
public final class MenuItemViewHolder extends BaseViewHolder {
    public void bind(ToggleItem toggleItem) {
                    switch (((DisplayListenerImpl) displayListener).variant) {
                        case 0:
                            notificationTitle = ForegroundServiceController.getNotificationTitle();
                            break;
                        default:
                            break;
                    }
    }
}
