/*
 * Boolean tracker with no system source. The value changes only through setState, and
 * getInitialState returns the last value set, or null before any.
 */
package trackers;

import executor.BackgroundExecutor;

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
