/*
 * Wraps a call to the detail screen's reload so that call can be run as a Runnable.
 */
package app.modbus.listeners;

import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;

public final class DetailReloadRunnable implements Runnable {

	public final MODBUSDetailActivity activity;

	public DetailReloadRunnable(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.reload();
	}

}
