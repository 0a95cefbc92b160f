/*
 * Work identified by id, with the conditions it waits on: two boolean states and a network
 * requirement. ConstraintsTracker.replace passes these items to each controller.
 */
package model;

import core.NetworkRequirement;

public final class WorkItem {

	public final String id;
	public final Constraints constraints;

	public WorkItem(String id, Constraints constraints) {
		this.id = id;
		this.constraints = constraints;
	}

	public static final class Constraints {

		public final boolean requiresPrimaryState;
		public final boolean requiresSecondaryState;
		public final NetworkRequirement networkType;

		public Constraints(boolean requiresPrimaryState, boolean requiresSecondaryState, NetworkRequirement networkType) {
			this.requiresPrimaryState = requiresPrimaryState;
			this.requiresSecondaryState = requiresSecondaryState;
			this.networkType = networkType;
		}

	}

}
