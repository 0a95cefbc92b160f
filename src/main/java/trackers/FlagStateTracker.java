package trackers;

import executor.BackgroundExecutor;

/**
 * A Boolean that its caller sets with setState; null, which counts as unmet, until then.
 */
public final class FlagStateTracker extends StateTracker<Boolean> {

	public FlagStateTracker(BackgroundExecutor taskExecutor) {
		super(taskExecutor);
	}

	@Override
	public final Boolean getInitialState() {
		return currentState;
	}

	@Override
	public final void startTracking() {
	}

	@Override
	public final void stopTracking() {
	}

}
