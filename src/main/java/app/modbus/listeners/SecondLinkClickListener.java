/*
 * Opens the detail screen's secondLink through openUrl; the field is read at click time, so a link
 * set after the listener is attached is used.
 */
package app.modbus.listeners;

import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;

public final class SecondLinkClickListener implements View.OnClickListener {

	public final MODBUSDetailActivity activity;

	public SecondLinkClickListener(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MODBUSDetailActivity.openUrl(activity, activity.secondLink);
	}

}
