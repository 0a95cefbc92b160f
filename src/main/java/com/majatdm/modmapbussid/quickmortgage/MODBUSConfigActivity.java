/*
 * Entry screen. It opens the preference store, then hands itself to MajaOpen.showAdIfAvailable
 * with a ConfigAdCompleteListener that carries on once the ad step ends; the tests see it finish
 * and start the main screen.
 */
package com.majatdm.modmapbussid.quickmortgage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.majatdm.modmapbussid.quickmortgage.libs.maja_ads.MajaOpen;
import com.majatdm.modmapbussid.quickmortgage.utils.SharedPref;

import app.modbus.listeners.ConfigAdCompleteListener;

public final class MODBUSConfigActivity extends Activity {

	public Context context;
	public SharedPref prefs;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		prefs = new SharedPref(this);
		MajaOpen.showAdIfAvailable(this, new ConfigAdCompleteListener(this));
	}

}
