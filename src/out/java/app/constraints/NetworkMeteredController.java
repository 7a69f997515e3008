package app.constraints;

import android.os.Build;

import model.WorkSpec;

import trackers.ConstraintTracker;

import androidx.work.Logger;
import util.NetworkType;

import workconstraints.NetworkState;

/**
 * A {@link ConstraintController} for the metered network constraint.
 */
public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");


    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public final boolean isStateValid(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Before API 26 (O) the metered flag is not used, so any connected network meets the
        // constraint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected;
        }
        // Unmet when the network is disconnected or not metered.
        return (!networkState.isConnected || !networkState.isMetered);
    }

}
