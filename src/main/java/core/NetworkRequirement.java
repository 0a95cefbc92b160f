/*
 * Network conditions a work item can require; ConstraintsTracker keeps one controller for each.
 */
package core;

public enum NetworkRequirement {
	METERED,
	NOT_ROAMING
}
