/*
 * Immutable snapshot of connectivity. With no active network, isNotRoaming is false as well.
 */
package monitoring;

public final class NetworkState {

	public final boolean isConnected;
	public final boolean isMetered;
	public final boolean isNotRoaming;

	public NetworkState(boolean isConnected, boolean isMetered, boolean isNotRoaming) {
		this.isConnected = isConnected;
		this.isMetered = isMetered;
		this.isNotRoaming = isNotRoaming;
	}

}
