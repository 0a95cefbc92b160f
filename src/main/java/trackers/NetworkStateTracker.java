/*
 * Tracks connectivity as a NetworkState. getInitialState reads the active network from
 * ConnectivityManager, and while tracking is on, each connectivity broadcast reads it again and
 * passes it to setState. startTracking and stopTracking must be paired, because unregistering a
 * receiver that is not registered throws.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import executor.BackgroundExecutor;
import monitoring.NetworkState;

public final class NetworkStateTracker extends StateTracker<NetworkState> {

	public final Context context;
	public final ConnectivityManager connectivityManager;
	/**
	 * One receiver per tracker, so stopTracking unregisters the same instance that startTracking
	 * registered.
	 */
	public final ConnectivityReceiver receiver = new ConnectivityReceiver(this);

	public NetworkStateTracker(Context context, BackgroundExecutor taskExecutor) {
		super(taskExecutor);
		this.context = context;
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	public final NetworkState getInitialState() {
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		boolean connected = info != null && info.isConnected();
		// No active network gives connected false and not-roaming false; metered comes from the
		// manager whatever the info is.
		return new NetworkState(connected, connectivityManager.isActiveNetworkMetered(), info != null && !info.isRoaming());
	}

	@Override
	public final void startTracking() {
		context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public final void stopTracking() {
		context.unregisterReceiver(receiver);
	}

	public static final class ConnectivityReceiver extends BroadcastReceiver {

		public final NetworkStateTracker tracker;

		public ConnectivityReceiver(NetworkStateTracker tracker) {
			this.tracker = tracker;
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			// Reads fresh state instead of the broadcast extras. NetworkState has no equals of its
			// own, so setState compares by identity and every broadcast reaches the listeners.
			tracker.setState(tracker.getInitialState());
		}

	}

}
