/*
 * Puts a loading row at the end of the main list and asks for the next page, reusing a trailing
 * failed row instead of adding a second marker.
 */
package app.modbus.listeners;

import com.majatdm.modmapbussid.quickmortgage.MODBUSMainActivity;

public final class MainNextPageRunnable implements Runnable {

	public final MODBUSMainActivity activity;

	public MainNextPageRunnable(MODBUSMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int last = activity.items.size() - 1;
		// Boolean rows are status markers, FALSE for failed and TRUE for loading. With items [mod,
		// FALSE], last is 1, so that row turns TRUE in place. Otherwise a TRUE row is appended at
		// last + 1.
		if (last >= 0 && Boolean.FALSE.equals(activity.items.get(last))) {
			activity.items.set(last, Boolean.TRUE);
			activity.adapter.notifyItemChanged(last);
		} else {
			activity.items.add(Boolean.TRUE);
			activity.adapter.notifyItemInserted(last + 1);
		}
		activity.loadMods(Boolean.FALSE);
	}

}
