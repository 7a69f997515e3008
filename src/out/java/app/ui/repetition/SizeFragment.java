package app.ui.repetition;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.autoclicker.ui.UiCallback;
import app.clicker.ValueObserver;
import app.clicker.overlay.ForegroundServiceController;
import app.ui.binding.PanelBinding;
import app.util.KotlinIntrinsics;

/**
 * The part of SizeFragment (src/main) that waits for the overlay service: the info panel shown
 * while the service runs and its Stop button. Both come back to the end of its onViewCreated.
 */
public final class SizeFragment extends BaseFragment {
    @Override
    public final void onViewCreated(View view) {
        // Observes the service running flag only for the view's lifetime, so the callback stops
        // after the view is destroyed.
        ForegroundServiceController.isServiceRunning.d(getViewLifecycleOwner(), new ValueObserver(3, new UiCallback(9, this)));
        PanelBinding panelBinding4 = this.binding;
        KotlinIntrinsics.checkNotNull(panelBinding4);
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) panelBinding4.stopButton;
        extendedFloatingActionButton.setOnClickListener(new DisplayHelper(1));
    }
}
