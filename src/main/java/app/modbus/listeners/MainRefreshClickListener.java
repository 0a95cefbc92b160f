package app.modbus.listeners;

import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSMainActivity;

/**
 * Retries from the error screen: shows progress, hides errorImage and errorText, then calls
 * loadMods(true).
 */
public final class MainRefreshClickListener implements View.OnClickListener {

	public final MODBUSMainActivity activity;

	public MainRefreshClickListener(MODBUSMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.dialogs.showProgressDialog(activity.context, "Please wait ...");
		activity.binding.errorImage.setVisibility(View.GONE);
		activity.binding.errorText.setVisibility(View.GONE);
		activity.loadMods(Boolean.TRUE);
	}

}
