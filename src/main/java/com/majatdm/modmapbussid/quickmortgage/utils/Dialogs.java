/*
 * Holds one progress dialog at a time. hideProgressDialog needs showProgressDialog to have run
 * first, or progressDialog is still null.
 */
package com.majatdm.modmapbussid.quickmortgage.utils;

import android.app.ProgressDialog;
import android.content.Context;

public final class Dialogs {

	public ProgressDialog progressDialog;

	public final void showProgressDialog(Context context, String message) {
		progressDialog = ProgressDialog.show(context, null, message, true);
	}

	public final void hideProgressDialog() {
		progressDialog.dismiss();
	}

}
