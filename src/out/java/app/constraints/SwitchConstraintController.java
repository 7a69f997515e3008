package app.constraints;

import android.content.Context;
import android.os.Build;

import dispatch.TaskExecutor;

import model.WorkSpec;

import trackers.BatteryChargingTracker;
import trackers.BatteryNotLowTracker;
import trackers.ConstraintTracker;
import trackers.NetworkStateTracker;
import trackers.StorageNotLowTracker;
import trackers.Trackers;

import util.NetworkType;

import workconstraints.NetworkState;

/**
 * A {@link ConstraintController} whose tracked constraint and state check are chosen by its kind.
 */
public final class SwitchConstraintController extends ConstraintController {
    /**
     * Expected range 0 to 4. It picks both the tracker and the checks: 0 charging, 1 battery not
     * low, 2 connected network, 3 unmetered network, 4 storage not low.
     */
    public final int kind;

    public SwitchConstraintController(Context context, TaskExecutor dispatch, int kind) {
        super(createTracker(context, dispatch, kind));
        this.kind = kind;
    }

    /**
     * Kinds 2 and 3 share the same network-state tracker. Every call goes through
     * Trackers.getInstance, so controllers built from the same arguments reach the same trackers.
     */
    private static ConstraintTracker createTracker(Context context, TaskExecutor dispatch, int kind) {
        switch (kind) {
            case 0:
                return (BatteryChargingTracker) Trackers.getInstance(context, dispatch).batteryChargingTracker;
            case 1:
                return (BatteryNotLowTracker) Trackers.getInstance(context, dispatch).batteryNotLowTracker;
            case 2:
                return (NetworkStateTracker) Trackers.getInstance(context, dispatch).networkStateTracker;
            case 3:
                return (NetworkStateTracker) Trackers.getInstance(context, dispatch).networkStateTracker;
            case 4:
                return (StorageNotLowTracker) Trackers.getInstance(context, dispatch).storageNotLowTracker;
            default:
                return (BatteryChargingTracker) Trackers.getInstance(context, dispatch).batteryChargingTracker;

        }
    }

    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3:
                // TEMPORARILY_UNMETERED counts as unmetered only on API 30 and later. On older
                // versions a work spec asking for it never matches this controller.
                return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }

    }

    /**
     * A true result means the constraint is not met. State is a Boolean for kinds 0, 1 and 4 and a
     * NetworkState for kinds 2 and 3. Any other type throws ClassCastException.
     */
    @Override
    public final boolean isStateValid(Object state) {
        switch (kind) {
            case 0:
                return negate((Boolean) state);
            case 1:
                return negate((Boolean) state);
            case 2:
                return isValidNetworkState((NetworkState) state);
            case 3:
                return isValidNetworkState((NetworkState) state);
            default:

                return negate((Boolean) state);
        }
    }

    /**
     * Every kind inverts the tracked flag, so a true reading such as charging gives false, meaning
     * met. A null Boolean would throw on unboxing.
     */
    public final boolean negate(Boolean lhs) {
        switch (kind) {
            case 0:
                return !lhs;
            case 1:
                return !lhs;
            default:

                return !lhs;
        }
    }

    public final boolean isValidNetworkState(NetworkState lhs) {
        switch (kind) {
            case 2:
                // Validation is only checked from API 26. Before that a connected network is
                // enough.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !lhs.isConnected || !lhs.isValidated;
                } else {
                    return !lhs.isConnected;
                }
            default:

                // Kind 3 is unmet when the network is disconnected or metered.
                return !lhs.isConnected || lhs.isMetered;
        }
    }
}
