/*
 * Matches work items whose network requirement is NOT_ROAMING and judges them against the shared
 * network tracker's state. Below API 24 only connectivity is checked; from API 24 on, the network
 * must be connected and not roaming.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import core.NetworkRequirement;
import core.WorkLogger;
import executor.BackgroundExecutor;
import model.WorkItem;
import monitoring.NetworkState;
import trackers.TrackerRegistry;

public final class NetworkNotRoamingController extends ConstraintController {

	public static final String TAG = WorkLogger.tagWithPrefix("NetworkNotRoamingCtrlr");

	public NetworkNotRoamingController(Context context, BackgroundExecutor taskExecutor) {
		super(TrackerRegistry.getInstance(context, taskExecutor).networkTracker);
	}

	@Override
	public final boolean matchesWorkSpec(WorkItem workSpec) {
		return workSpec.constraints.networkType == NetworkRequirement.NOT_ROAMING;
	}

	@Override
	public final boolean isConstrained(Object value) {
		NetworkState state = (NetworkState) value;
		boolean constrained;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			WorkLogger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
			constrained = !state.isConnected;
		} else {
			// Example: a connected but roaming network on API 30 has isNotRoaming false, so the
			// item is constrained.
			constrained = !state.isConnected || !state.isNotRoaming;
		}
		return constrained;
	}

}
