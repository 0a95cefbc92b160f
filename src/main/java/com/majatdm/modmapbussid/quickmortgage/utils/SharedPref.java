/*
 * Wraps the app's private preference file. Writes use apply, so they are visible in memory at once
 * and reach disk later. getPrefInt returns 0 for a key that was never written.
 */
package com.majatdm.modmapbussid.quickmortgage.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPref {

	public final SharedPreferences preferences;

	public SharedPref(Context context) {
		preferences = context.getSharedPreferences("modbussid", Context.MODE_PRIVATE);
	}

	public final void setPrefInt(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}

	public final int getPrefInt(String key) {
		return preferences.getInt(key, 0);
	}

	public final void setPrefBoolean(String key, Boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}

}
