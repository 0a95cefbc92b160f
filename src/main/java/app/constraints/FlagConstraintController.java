/*
 * Boolean-state constraint: kind 0 matches items that require the primary state, any other kind
 * matches items that require the secondary state, and a false state value blocks the matched
 * items.
 */
package app.constraints;

import android.content.Context;

import executor.BackgroundExecutor;
import model.WorkItem;
import trackers.TrackerRegistry;

/**
 * Boolean-state constraint. kind 1 uses the secondary tracker and any other value uses the
 * primary one.
 */
public final class FlagConstraintController extends ConstraintController {

	public final int kind;

	public FlagConstraintController(Context context, BackgroundExecutor taskExecutor, int kind) {
		super(kind != 1 ? TrackerRegistry.getInstance(context, taskExecutor).primaryStateTracker : TrackerRegistry.getInstance(context, taskExecutor).secondaryStateTracker);
		this.kind = kind;
	}

	@Override
	public final boolean matchesWorkSpec(WorkItem workSpec) {
		boolean needsTrueSatisfied;
		switch (kind) {

			case 0: {
				needsTrueSatisfied = workSpec.constraints.requiresPrimaryState;
				break;
			}

			default: {
				needsTrueSatisfied = workSpec.constraints.requiresSecondaryState;
				break;
			}

		}
		return needsTrueSatisfied;
	}

	@Override
	public final boolean isConstrained(Object value) {
		// Example: a kind 0 item that requires the primary state, with the tracker reporting
		// false, is constrained, so notifyListener reports it as not met.
		Boolean state = (Boolean) value;
		return !state;
	}

}
