package app.permission.flow;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Holds three boolean state flows, the first one also exposed read-only.
 */
public final class PermissionViewModel extends AndroidViewModel {

    public final MutableStateFlow accessibilityGranted;
    public final StateFlow accessibilityGrantedFlow;
    public final MutableStateFlow notificationsGranted;
    public final MutableStateFlow batteryOptimizationIgnored;

    /**
     * All three flows start false until something updates them. accessibilityGrantedFlow wraps
     * accessibilityGranted, so observers can read it but only this model can change it.
     */
    public PermissionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        accessibilityGranted = StateFlowKt.MutableStateFlow(false);
        accessibilityGrantedFlow = FlowKt.asStateFlow(accessibilityGranted);
        notificationsGranted = StateFlowKt.MutableStateFlow(false);
        batteryOptimizationIgnored = StateFlowKt.MutableStateFlow(false);
    }
}
