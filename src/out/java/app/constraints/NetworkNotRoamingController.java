package app.constraints;

import model.WorkSpec;

import trackers.ConstraintTracker;

import androidx.work.Logger;
import util.NetworkType;

import workconstraints.NetworkState;

/**
 * A {@link ConstraintController} for the not-roaming network constraint.
 */
public final class NetworkNotRoamingController extends ConstraintController {
	static {
		// The tag returned here is not kept.
		Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
	}

	public NetworkNotRoamingController(ConstraintTracker tracker) {
		super(tracker);
	}

	@Override
	public final boolean matchesConstraint(WorkSpec workSpec) {
		return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
	}

	@Override
	public final boolean isStateValid(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Unmet when the network is disconnected or roaming.
        return (!networkState.isConnected || !networkState.isNotRoaming);
    }
}
