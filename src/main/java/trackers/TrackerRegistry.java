/*
 * Process-wide holder of the two flag trackers and the network tracker, created on the first
 * getInstance call.
 */
package trackers;

import android.content.Context;

import executor.BackgroundExecutor;
import monitoring.NetworkState;

public final class TrackerRegistry {

	public static TrackerRegistry instance;
	public final StateTracker<Boolean> primaryStateTracker;
	public final StateTracker<Boolean> secondaryStateTracker;
	public final StateTracker<NetworkState> networkTracker;

	public TrackerRegistry(Context context, BackgroundExecutor taskExecutor) {
		primaryStateTracker = new FlagStateTracker(taskExecutor);
		secondaryStateTracker = new FlagStateTracker(taskExecutor);
		networkTracker = new NetworkStateTracker(context, taskExecutor);
	}

	/**
	 * Synchronized, so two threads cannot create two registries; later calls return the first
	 * instance and ignore their arguments. The application context is kept, so an activity passed
	 * in is not held alive.
	 */
	public static synchronized TrackerRegistry getInstance(Context context, BackgroundExecutor taskExecutor) {
		if (instance == null) {
			instance = new TrackerRegistry(context.getApplicationContext(), taskExecutor);
		}
		return instance;
	}

}
