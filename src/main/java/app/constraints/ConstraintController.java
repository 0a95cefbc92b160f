/*
 * Tracks which work items need one device condition and reports to a constraints tracker whether
 * that condition holds for them. refreshTracked rebuilds the matching id list, then subscribes
 * this controller to its StateTracker while any ids match and unsubscribes it when none do; the
 * first subscriber initialises and starts the tracker, and the last one out stops it. Each state
 * change from the tracker arrives in onStateChanged, which caches the value and calls
 * notifyListener. Subclasses decide which items match and which state values block them.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;

import core.WorkLogger;
import model.WorkItem;
import monitoring.ConstraintsCallback;
import monitoring.ConstraintsTracker;
import monitoring.StateListener;
import trackers.StateTracker;

public abstract class ConstraintController<T> implements StateListener<T> {

	public StateTracker<T> tracker;
	/**
	 * Ids of the items that passed matchesWorkSpec in the latest refreshTracked; notifyListener
	 * hands this same list to the not-met callback.
	 */
	public final ArrayList matchingIds = new ArrayList<>();
	public T value;
	public ConstraintListener listener;

	public ConstraintController(StateTracker<T> tracker) {
		this.tracker = tracker;
	}

	// Callback from StateListener
	@Override
	public final void onStateChanged(T current) {
		value = current;
		notifyListener(listener, current);
	}

	public final void refreshTracked(Collection collection) {
		matchingIds.clear();

		Collection<WorkItem> workSpecs = collection;
		for (WorkItem workSpec : workSpecs) {
			if (matchesWorkSpec(workSpec)) {
				matchingIds.add(workSpec.id);
			}
		}

		// With no matches, the listener call at the end does nothing, because notifyListener
		// returns early on an empty list.
		if (matchingIds.isEmpty()) {
			synchronized (tracker.lock) {
				if (tracker.listeners.remove(this) && tracker.listeners.isEmpty()) {
					tracker.stopTracking();
				}
			}
		} else {
			synchronized (tracker.lock) {
				// Only when add reports a change is the state pushed, and only the first listener
				// initialises and starts the tracker.
				if (tracker.listeners.add(this)) {
					if (tracker.listeners.size() == 1) {
						tracker.currentState = tracker.getInitialState();
						WorkLogger.get().debug(StateTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
						tracker.startTracking();
					}
					// Gives the new subscriber the tracker's current state at once instead of
					// waiting for the next change.
					onStateChanged(tracker.currentState);
				}
			}
		}

		// Reports again even when registration did not change, so the callback still sees the
		// rebuilt id list.
		notifyListener(listener, value);
	}

	/**
	 * The listener must be a ConstraintsTracker, since it is cast to one; nothing is reported for
	 * an empty id list or a null listener.
	 */
	public final void notifyListener(ConstraintListener listener, T current) {
		if (!matchingIds.isEmpty() && listener != null) {
			// A null state counts as not met; otherwise each id is checked again with
			// constraintsMet, and only the ids it accepts are reported as met.
			if (current == null || isConstrained(current)) {
				ConstraintsTracker constraintsTracker = (ConstraintsTracker) listener;
				synchronized (constraintsTracker.lock) {
					ConstraintsCallback callback = constraintsTracker.callback;
					if (callback != null) {
						callback.onConstraintsNotMet(matchingIds);
					}
				}
			} else {
				ConstraintsTracker constraintsTracker = (ConstraintsTracker) listener;
				synchronized (constraintsTracker.lock) {
					ArrayList<String> metIds = new ArrayList<>();
					for (String workSpecId : (ArrayList<String>) matchingIds) {
						if (constraintsTracker.constraintsMet(workSpecId)) {
							WorkLogger.get().debug(ConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
							metIds.add(workSpecId);
						}
					}
					ConstraintsCallback callback = constraintsTracker.callback;
					if (callback != null) {
						callback.onConstraintsMet(metIds);
					}
				}
			}
		}
	}

	public abstract boolean matchesWorkSpec(WorkItem workSpec);

	public abstract boolean isConstrained(T value);

	public interface ConstraintListener { }

}
