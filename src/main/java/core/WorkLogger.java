/*
 * Shared logging entry point. For example, tagWithPrefix turns "ConstraintsTracker" into
 * "Work-ConstraintsTracker", and debug writes at debug level.
 */
package core;

import android.util.Log;

public final class WorkLogger {

	public static final WorkLogger INSTANCE = new WorkLogger();

	public static WorkLogger get() {
		return INSTANCE;
	}

	public static String tagWithPrefix(String tag) {
		return "Work-" + tag;
	}

	public final void debug(String tag, String message) {
		Log.d(tag, message);
	}

}
