/*
 * Decides whether work items may run by combining four controllers: two flag controllers, one for
 * metered networks and one for not-roaming. replace hands the current items to every controller,
 * and constraintsMet asks each controller whether it blocks an id. Both run under lock, so a check
 * never sees a half-finished replace.
 */
package monitoring;

import android.content.Context;

import java.util.Collection;

import app.constraints.ConstraintController;
import app.constraints.FlagConstraintController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import core.WorkLogger;
import executor.BackgroundExecutor;
import model.WorkItem;

public final class ConstraintsTracker implements ConstraintController.ConstraintListener {

	public static final String TAG = WorkLogger.tagWithPrefix("ConstraintsTracker");
	public final Object lock = new Object();
	public final ConstraintsCallback callback;
	public final ConstraintController[] controllers;

	public ConstraintsTracker(Context context, BackgroundExecutor taskExecutor, ConstraintsCallback callback) {
		this.callback = callback;
		controllers = new ConstraintController[] {new FlagConstraintController(context, taskExecutor, 0), new FlagConstraintController(context, taskExecutor, 1), new NetworkMeteredController(context, taskExecutor), new NetworkNotRoamingController(context, taskExecutor)};
		for (ConstraintController controller : controllers) {
			controller.listener = this;
		}
	}

	public final void replace(Collection<WorkItem> workSpecs) {
		synchronized (lock) {
			for (ConstraintController controller : controllers) {
				controller.refreshTracked(workSpecs);
			}
		}
	}

	public final boolean constraintsMet(String workSpecId) {
		synchronized (lock) {
			for (ConstraintController controller : controllers) {
				// A controller blocks an id it tracks while it has no value yet or while its value
				// is constrained. Example: an id tracked only by the metered controller, whose
				// value is still null, gives false; an id that no controller tracks gives true.
				if (controller.matchingIds.contains(workSpecId) && (controller.value == null || controller.isConstrained(controller.value))) {
					return false;
				}
			}
			return true;
		}
	}

}
