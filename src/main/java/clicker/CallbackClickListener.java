package clicker;

import android.view.View;
import android.view.WindowManager;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import ads.client.AdsCoordinator;
import app.script.ActionRecorder;
import app.script.ClickGroup;

/**
 * The edit-action sheet's "remove" (kind 2, the only kind created): takes the group and its
 * points' windows out of the session, then hides the sheet.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final ActionRecorder recorder;
    public final ClickGroup group;
    public final AdsCoordinator coordinator;
    public final int kind;

    public CallbackClickListener(ActionRecorder recorder, ClickGroup group, AdsCoordinator coordinator, int kind) {
        this.recorder = recorder;
        this.group = group;
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
        WindowManager windowManager = service != null ? service.windowManager : null;
        if (recorder != null) {
            recorder.removeGroup(group, windowManager);
        }
        coordinator.setupBottomSheet();
    }
}
