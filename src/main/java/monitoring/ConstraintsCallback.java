/*
 * Receives the ids of work items whose constraints have become met or unmet.
 */
package monitoring;

import java.util.List;

public interface ConstraintsCallback {

	void onConstraintsMet(List<String> ids);

	void onConstraintsNotMet(List<String> ids);

}
