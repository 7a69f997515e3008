package app.ui.repetition;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.autoclicker.ui.UiCallback;
import clicker.StateObserver;
import app.clicker.overlay.ForegroundServiceController;
import app.ui.binding.SettingsRowBinding;

import fragment.ViewOwner;

/**
 * The part of SettingFragment (src/main) that waits for the overlay service: the Stop button and
 * the info panel shown while the service runs. Both come back to the end of its onViewCreated.
 */
public final class SettingFragment extends BaseFragment implements SettingsProvider {
    @Override // fragment.BaseFragment
    public void onViewCreated(View view) {
        SettingsRowBinding settingsRowBinding = this.binding;
        ((ExtendedFloatingActionButton) settingsRowBinding.btnStop).setOnClickListener(new SettingClickListener(0));
        androidx.lifecycle.i0_2 serviceRunning = ForegroundServiceController.serviceRunning;
        ViewOwner viewOwner = getViewLifecycleOwner();
        UiCallback callback = new UiCallback(8, this);
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        serviceRunning.d(viewOwner, new StateObserver(2, callback));
    }
}
