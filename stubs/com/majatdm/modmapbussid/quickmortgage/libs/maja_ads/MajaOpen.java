package com.majatdm.modmapbussid.quickmortgage.libs.maja_ads;

import android.app.Activity;

/**
 * Stand-in for the open-app ad: there is no ad network here, so no ad shows and the listener
 * completes at once.
 */
public final class MajaOpen {

	public interface OnShowAdCompleteListener {

		void onShowAdComplete();

	}

	public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
		listener.onShowAdComplete();
	}

}
