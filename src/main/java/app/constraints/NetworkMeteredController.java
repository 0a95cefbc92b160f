/*
 * Matches work items whose network requirement is METERED and judges them against the shared
 * network tracker's state. Below API 26 a connected network is enough; from API 26 on, the network
 * must be both connected and metered.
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

public final class NetworkMeteredController extends ConstraintController {

	public static final String TAG = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");

	public NetworkMeteredController(Context context, BackgroundExecutor taskExecutor) {
		super(TrackerRegistry.getInstance(context, taskExecutor).networkTracker);
	}

	@Override
	public final boolean matchesWorkSpec(WorkItem workSpec) {
		return workSpec.constraints.networkType == NetworkRequirement.METERED;
	}

	@Override
	public final boolean isConstrained(Object value) {
		NetworkState state = (NetworkState) value;
		boolean constrained;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			WorkLogger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
			constrained = !state.isConnected;
		} else {
			// Example: a connected, unmetered network on API 28 gives true here, so the item is
			// held back.
			constrained = !state.isConnected || !state.isMetered;
		}
		return constrained;
	}

}
