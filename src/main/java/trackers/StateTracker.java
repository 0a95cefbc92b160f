/*
 * Base for a tracked value with listeners. setState stores a changed value and queues one delivery
 * per listener on the background executor; subclasses supply the initial value and start or stop
 * their source.
 */
package trackers;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import core.WorkLogger;
import executor.BackgroundExecutor;
import monitoring.StateListener;

public abstract class StateTracker<T> {

	public static final String TAG = WorkLogger.tagWithPrefix("StateTracker");
	public final Object lock = new Object();
	/**
	 * Insertion-ordered, so deliveries queue in registration order, and a listener added twice is
	 * held once.
	 */
	public final Set<StateListener<T>> listeners = new LinkedHashSet<>();
	public final BackgroundExecutor taskExecutor;
	public T currentState;

	public StateTracker(BackgroundExecutor taskExecutor) {
		this.taskExecutor = taskExecutor;
	}

	public abstract T getInitialState();

	public abstract void startTracking();

	public abstract void stopTracking();

	public final void setState(T state) {
		synchronized (lock) {
			// Equal values, null and null included, return early, so listeners hear only changes.
			if (Objects.equals(currentState, state)) {
				return;
			}
			currentState = state;
			for (StateListener<T> listener : listeners) {
				// Each delivery carries the value captured now and runs later on the executor
				// thread, so a later setState cannot change what an earlier delivery reports.
				taskExecutor.execute(new StateDelivery<>(listener, state));
			}
		}
	}

	public static final class StateDelivery<T> implements Runnable {

		public final StateListener<T> listener;
		public final T state;

		public StateDelivery(StateListener<T> listener, T state) {
			this.listener = listener;
			this.state = state;
		}

		@Override
		public final void run() {
			listener.onStateChanged(state);
		}

	}

}
