/*
 * Opens one fixed video address through the detail screen's openUrl on every click, whatever mod
 * the screen shows.
 */
package app.modbus.listeners;

import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;

public final class VideoClickListener implements View.OnClickListener {

	public final MODBUSDetailActivity activity;

	public VideoClickListener(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MODBUSDetailActivity.openUrl(activity, "https://www.youtube.com/watch?v=Ifa9Em3ojVU");
	}

}
