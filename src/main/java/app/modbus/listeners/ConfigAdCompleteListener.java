/*
 * Once an ad finishes showing, reads the bussid_config node under the Firebase Realtime Database
 * root a single time and hands the result to ConfigValueListener, which stores it and opens the
 * main screen.
 */
package app.modbus.listeners;

import com.google.firebase.database.FirebaseDatabase;
import com.majatdm.modmapbussid.quickmortgage.MODBUSConfigActivity;
import com.majatdm.modmapbussid.quickmortgage.libs.maja_ads.MajaOpen;

public final class ConfigAdCompleteListener implements MajaOpen.OnShowAdCompleteListener {

	public final MODBUSConfigActivity activity;

	public ConfigAdCompleteListener(MODBUSConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onShowAdComplete() {
		FirebaseDatabase.getInstance().getReference().child("bussid_config").addListenerForSingleValueEvent(new ConfigValueListener(activity));
	}

}
